package com.d2d.mobile.screens.home.ui.questionnaire.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.common.AppUtils;
import app.databinding.PagerBinding;
import app.questionnaire2.QuestionNavClickListener;
import app.questionnaire2.QuestionTypePagerAdapter;
import app.questionnaire3.QuestionnaireViewModel;
import app.recycler.DynamicDomainStore;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseFragment;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

/**
 * The detail pane of the questionnaire responses on the two-pane layout: one page per response of
 * the list beside it (QuestionTypePagerAdapter), with previous/next buttons. Paging moves the
 * list's highlighted row through sharedState; a tap in the list moves the pager (pagerPosition).
 */
public final class QuestionDetailFragment extends Fragment {
    public static final int FIRST_INDEX = 0;

    public PagerBinding binding;
    public DynamicDomainStore sharedState;
    public int pagerPosition = FIRST_INDEX;
    public String patientId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            patientId = arguments.getString("patient_id", "");
            pagerPosition = arguments.getInt("pager_position", FIRST_INDEX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_question_details, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        binding.titleText.setText(AppUtils.getLabel(requireActivity(), "previous"));
        binding.subtitleText.setText(AppUtils.getLabel(requireActivity(), "next"));
        binding.titleText.setOnClickListener(new QuestionNavClickListener(this, 0));
        binding.subtitleText.setOnClickListener(new QuestionNavClickListener(this, 1));
        binding.pager.setAdapter(new QuestionTypePagerAdapter(this, responses()));
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
                if (sharedState != null) {
                    sharedState.setSelectedPosition(position);
                }
                updatePreviousButton();
                updateNextButton();
            }
        });
        binding.pager.setCurrentItem(pagerPosition, false);
        updatePreviousButton();
        updateNextButton();
    }

    /**
     * The responses the list beside this pane shows, in its order (empty before they load); opened from the
     * questionnaire report (More), whose row taps give no list, the rows the report shows
     * (QuestionnaireViewModel.displayList, group headers included, as the tapped row's pager_position counts them).
     */
    public ArrayList<QuestionnaireResponse.InputData> responses() {
        ArrayList<QuestionnaireResponse.InputData> list = new ArrayList<>();
        java.util.List items = QuestionnaireViewModel.displayList;
        if (sharedState instanceof QuestionResponseFragment) {
            QuestionResponseFragment listFragment = (QuestionResponseFragment) sharedState;
            items = listFragment.viewModel != null ? listFragment.viewModel.adapter.items : null;
        }
        if (items != null) {
            for (Object item : items) {
                if (item instanceof QuestionnaireResponse.InputData) {
                    list.add((QuestionnaireResponse.InputData) item);
                }
            }
        }
        return list;
    }

    private int pageCount() {
        return binding != null && binding.pager.getAdapter() != null ? binding.pager.getAdapter().getItemCount() : 0;
    }

    /** Shows the previous button only when a page before the current one exists; true then. */
    public boolean updatePreviousButton() {
        boolean hasPrevious = pagerPosition > FIRST_INDEX;
        if (binding != null) {
            binding.titleText.setVisibility(hasPrevious ? View.VISIBLE : View.INVISIBLE);
        }
        return hasPrevious;
    }

    /** Shows the next button only when a page after the current one exists; true then. */
    public boolean updateNextButton() {
        boolean hasNext = pagerPosition < pageCount() - 1;
        if (binding != null) {
            binding.subtitleText.setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
        }
        return hasNext;
    }
}

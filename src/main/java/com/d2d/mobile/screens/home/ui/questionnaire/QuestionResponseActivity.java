/*
 * Shows one patient's questionnaire screen, using one of three navigation graphs chosen from
 * intent extras: the provider question list, the response list or a single questionnaire detail.
 * onCreate reads the patient name, the id and the response flag from the intent, then sets the
 * toolbar, the header visibility and the title. It hands the full extras bundle to the chosen
 * graph as start arguments. Socket event and status LiveData are observed for the activity's
 * lifetime, and onResume refreshes monitoring from shared global state for the stored patient id.
 */
package com.d2d.mobile.screens.home.ui.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.databinding.ActivityQuestionnaireBinding;
import bindings.BindingInitializer;
import app.databinding.adapters.BindingAdapters;
import questionnaire.ConnectionCallback;
import app.socket.AppConstants;

import com.d2d.mobile.global.AppGlobals;
import com.mdstelehealth.provider.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import java.util.ArrayList;

public final class QuestionResponseActivity extends ProviderBaseActivity {
    public String patientName= "";
    public String patientId= "";
    public NavController navController;

    /**
     * Defaults to true, so an intent that has neither is_question_response_data nor
     * is_provider_questions_list opens the response graph.
     */
    public boolean isQuestionResponseData = true;

    /**
     * The binding is created on the first getBinding() call, with no locking, so it must only be
     * used from the main thread; onCreate calls it first to get the root view for setContentView.
     */
    public final Lazy lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this,15));

    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(getBinding().getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("is_question_response_data")) {
                isQuestionResponseData = intent.getBooleanExtra("is_question_response_data", true);
            }
            if (intent.hasExtra("patient_name")) {
                patientName = intent.getStringExtra("patient_name");
            }
            if (intent.hasExtra("patient_id")) {
                String arg = intent.getStringExtra("patient_id");
                // If patient_id is present but is not a string, getStringExtra returns null and
                // this check throws, instead of leaving an empty id for the monitoring call in
                // onResume.
                Intrinsics.checkNotNull(arg);
                patientId = arg;
            }
        }

        setToolbar();
        displayBack();
        navController = androidx.navigation.Navigation.findNavController(QuestionResponseActivity.this, R.id.nav_host_fragment);

        // is_provider_questions_list takes priority over the response flag, and only its presence
        // is checked, not its value.
        if (getIntent().hasExtra("is_provider_questions_list")) {
            getBinding().header.root.setVisibility(View.GONE);

            boolean flag = AppFlags.flag;
            setTitleText(0,patientName+" "+AppUtils.getLabel(QuestionResponseActivity.this, "questionnaire"));
            NavController navController = this.navController;
            if (navController != null) {
                int navGraph = R.xml.question_list_navigation;
                navController.setGraph(navGraph, getIntent().getExtras());
            }
        } else if (isQuestionResponseData) {
            getBinding().header.root.setVisibility(View.VISIBLE);
            boolean flag = AppFlags.flag;
            setTitleText(0,patientName+" "+AppUtils.getLabel(QuestionResponseActivity.this, "questionnaire_responses"));
            NavController navController = this.navController;
            if (navController != null) {
                int navGraph = R.xml.question_response_navigation;
                navController.setGraph(navGraph, getIntent().getExtras());
            }
        } else {
            // In the detail branch, the header is hidden only when is_frm_more is present.
            if (getIntent().hasExtra("is_frm_more")) {
                getBinding().header.root.setVisibility(View.GONE);
            } else{
                getBinding().header.root.setVisibility(View.VISIBLE);
            }
            // This check throws only if patient_name was present but getStringExtra gave null.
            // Otherwise the field holds either the extra or its empty default.
            Intrinsics.checkNotNull(patientName);
            setTitleText(0,patientName);
            NavController navController = this.navController;
            if (navController != null) {
                int navGraph = R.xml.question_detail_navigation;
                navController.setGraph(navGraph, getIntent().getExtras());
            }
        }

        AppConstants.socketEvent.observe(this, new ConnectionCallback(QuestionResponseActivity.this,0)::invoke);
        AppConstants.socketStatus.observe(this, new ConnectionCallback(QuestionResponseActivity.this,1)::invoke);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ArrayList arrayList = AppGlobals.pendingItems;
        Object obj = AppGlobals.flagLiveData.getValue();
        // flagLiveData must already hold a value by the time the activity resumes. An unset
        // LiveData returns null here, and the check throws.
        Intrinsics.checkNotNull(obj);
        this.enableDisableMonitoring((Boolean) obj);
        setMonitoringView(patientId);
    }

    public final ActivityQuestionnaireBinding getBinding() {
        return (ActivityQuestionnaireBinding) this.lazyBinding.getValue();
    }
}

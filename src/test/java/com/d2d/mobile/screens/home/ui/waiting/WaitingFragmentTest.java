package com.d2d.mobile.screens.home.ui.waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mdstelehealth.provider.R;
import java.util.List;
import java.util.stream.Collectors;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** Home's waiting room: the patients who asked for a visit and wait for a provider. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WaitingFragmentTest {

    @Test
    public void waitingRoomListsThePatientsWaiting() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            ChatScreens.registerPatient("alan@example.org", "Alan", "Turing");
            chat.requestVisit("grace@example.org", "Sore throat");
            chat.requestVisit("alan@example.org", "Back pain");

            BottomNavigationView nav = home.findViewById(R.id.bottomNavView);
            nav.setSelectedItemId(R.id.navigation_waiting);
            assertTrue(ChatScreens.waitFor(() -> ChatScreens.fragment(home, WaitingFragment.class) != null));
            WaitingFragment waiting = ChatScreens.fragment(home, WaitingFragment.class);

            assertTrue("the waiting room lists the requests", ChatScreens.waitFor(() -> complaints(waiting).size() == 2));
            assertTrue(complaints(waiting).containsAll(List.of("Sore throat", "Back pain")));
            // each request's patient
            List<String> patients = encounters(waiting).stream().flatMap(e -> e.getMembers().stream())
                    .filter(m -> "patient".equals(m.getUserType())).map(m -> m.getFirstName()).collect(Collectors.toList());
            assertTrue(patients.toString(), patients.containsAll(List.of("Grace", "Alan")));
            // the list has the height its rows need: they are laid out
            androidx.recyclerview.widget.RecyclerView list = ChatScreens.list(waiting.getView());
            assertTrue("the waiting list lays out its rows", ChatScreens.waitFor(() -> list.getHeight() > 0 && list.getChildCount() > 0));
            // with rows, the no-records view is hidden
            assertEquals(android.view.View.GONE, waiting.getBinding().noDataBinding.getRoot().getVisibility());
        } finally {
            backend.stop();
        }
    }

    /** The encounters the waiting list holds (its section headers left out). */
    private static List<EncountersItem> encounters(WaitingFragment waiting) {
        List<?> items = waiting.getViewModel().adapter.items;
        if (items == null) return List.of();
        return items.stream().map(item -> (EncountersItem) item).filter(e -> e.getId() != null && !e.getId().isEmpty()).collect(Collectors.toList());
    }

    private static List<String> complaints(WaitingFragment waiting) {
        return encounters(waiting).stream().map(EncountersItem::getComplaint).collect(Collectors.toList());
    }
}

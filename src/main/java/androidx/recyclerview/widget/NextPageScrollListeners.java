package androidx.recyclerview.widget;

import app.dashboard.DashboardViewModel;

import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListFragment;

/**
 * The app's paging scroll listener, by kind: when the list is scrolled down to its last row and the
 * loaded pages are full, the next page is requested. Kind 3: AppointmentPatientListFragment (its
 * DashboardViewModel pages by pageSize). Kind 9: alerts.AllAlertsFragment (its AlertsViewModel knows the
 * number of pages the server has, in page, and the one loaded last, in pageNumber). Kind 7: the home's
 * PatientListFragment (its PatientListViewModel2 knows the page the server sent last, currentPage, and
 * the last one it has, lastPage). Kinds 4 and 6: the closed and the other providers' chats. Kind 2: the encounter list. Kind 8: the questionnaire report.
 */
public final class NextPageScrollListeners extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public NextPageScrollListeners(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 3: {
                AppointmentPatientListFragment fragment = (AppointmentPatientListFragment) owner;
                DashboardViewModel viewModel = fragment.viewModel;
                if (viewModel == null || fragment.layoutManager == null || dy <= 0) {
                    return;
                }
                int count = viewModel.adapter.getItemCount();
                int last = fragment.layoutManager.findLastVisibleItemPosition();
                // Only a full last page can have a next one; the page number moves on at once, so
                // further scrolling does not request the same page again.
                if (last >= count - 1 && count >= viewModel.page * viewModel.pageSize) {
                    viewModel.page = viewModel.page + 1;
                    viewModel.load(false, true);
                }
                return;
            }
            case 9: {
                alerts.AllAlertsFragment fragment = (alerts.AllAlertsFragment) owner;
                app.alerts.AlertsViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    return;
                }
                // At the last row, the next page is asked for while the server has more pages and no
                // page is still loading, so further scrolling does not ask for another meanwhile.
                if (atLastRow(recyclerView, dy, recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount())
                        && viewModel.getPageNumber() < viewModel.getPage()
                        && (viewModel.disposable == null || viewModel.disposable.isDisposed())) {
                    viewModel.setPageNumber(viewModel.getPageNumber() + 1);
                    viewModel.loadAlerts(true, false, false);
                }
                return;
            }
            case 7: {
                com.d2d.mobile.screens.home.ui.patient.PatientListFragment fragment = (com.d2d.mobile.screens.home.ui.patient.PatientListFragment) owner;
                app.patients.PatientListViewModel2 viewModel = fragment.getViewModel();
                // At the last row the next page is asked for while the server has more; the page
                // number moves on first, so further scrolling does not ask for it again.
                if (atLastRow(recyclerView, dy, recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount())
                        && viewModel.page == viewModel.currentPage && viewModel.currentPage < viewModel.lastPage) {
                    viewModel.setPageNumber(viewModel.currentPage + 1);
                    viewModel.loadPatients(false, true);
                }
                return;
            }
            case 4: {
                // the closed chats (ClosedChatsFragment): its ChatListViewModel reads the rooms a page of pageSize at a
                // time up to currentPage; a full last page can have a next one, asked for at the last row
                app.callbacks2.ClosedChatsFragment fragment = (app.callbacks2.ClosedChatsFragment) owner;
                app.callbacks2.ChatListViewModel viewModel = fragment.getViewModel();
                int count = viewModel.roomsAdapter.getItemCount();
                if (atLastRow(recyclerView, dy, count) && count >= viewModel.currentPage * viewModel.getPageSize()) {
                    viewModel.currentPage = viewModel.currentPage + 1;
                    app.callbacks2.ChatListViewModel.fetchRooms(viewModel, false, true, false);
                }
                return;
            }
            case 6: {
                // the other providers' chats (OtherChatsFragment): its ChatsViewModel pages by pageSize in page
                app.callbacks2.OtherChatsFragment fragment = (app.callbacks2.OtherChatsFragment) owner;
                app.callbacks2.ChatsViewModel viewModel = fragment.getViewModel();
                int count = viewModel.roomsAdapter.getItemCount();
                if (atLastRow(recyclerView, dy, count) && count >= viewModel.page * viewModel.getPageSize()) {
                    viewModel.page = viewModel.page + 1;
                    viewModel.loadRooms(false, true, false);
                }
                return;
            }
            case 2: {
                // the encounter list (EncounterListFragment): its EncounterViewModel knows the page asked for last,
                // currentPage, and the number of pages the server has, lastPage; the next page keeps the list shown
                com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment fragment = (com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment) owner;
                app.encounter2.EncounterViewModel viewModel = fragment.getViewModel();
                if (viewModel != null && atLastRow(recyclerView, dy, viewModel.adapter.getItemCount()) && viewModel.currentPage < viewModel.lastPage) {
                    viewModel.currentPage = viewModel.currentPage + 1;
                    viewModel.fetchEncounters(fragment.requireActivity(), false, true);
                }
                return;
            }
            case 8: {
                // the questionnaire report (MenuQuestionResponseFragment): its QuestionnaireViewModel knows the page the
                // server sent last (page) and the last one it has (totalPages); the next is asked for at the last row
                com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment fragment = (com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment) owner;
                app.questionnaire3.QuestionnaireViewModel viewModel = fragment.getQuestionnaireViewModel();
                if (viewModel != null && atLastRow(recyclerView, dy, recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount())
                        && viewModel.page < viewModel.totalPages) {
                    viewModel.page = viewModel.page + 1;
                    viewModel.loadQuestionnaires(false, true);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("no scroll listener for kind " + kind);
        }
    }

    /** Whether this scroll went down to the last of the list's count rows, where the lists ask for their next page. */
    private static boolean atLastRow(RecyclerView recyclerView, int dy, int count) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        return dy > 0 && manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= count - 1;
    }
}

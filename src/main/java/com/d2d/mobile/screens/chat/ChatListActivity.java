/*
 * Hosts the chat list navigation graph, passing the intent's extras as start arguments. Back
 * presses skip the default handling and instead post a TaskRunner task with index 16 to the UI
 * thread.
 */
package com.d2d.mobile.screens.chat;

import android.os.Bundle;

import app.common.ProviderBaseActivity;
import app.databinding.adapters.BindingAdapters;
import app.tasks2.TaskRunner;

import com.mdstelehealth.provider.R;

public final class ChatListActivity extends ProviderBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        runOnUiThread(new TaskRunner(16, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_chat_list);
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).setGraph((int) R.xml.chat_list_navigation, getIntent().getExtras());
    }
}

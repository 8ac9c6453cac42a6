/*
 * Hosts the chat detail navigation graph and hands the open room back to its caller. onCreate
 * hides the toolbar when portrait_only is false, copies the optional other_chat_room extra into
 * otherChatRoom, marks the intent with is_from_act and sets the graph with the intent's extras.
 * onRequestPermissionsResult forwards results to the fragment whose id equals the current
 * destination's id. finishWithResult emits a room join for the shared AppConstants room id, clears
 * that id and returns both values. Back presses post a TaskRunner task with index 18 instead of
 * the default handling.
 */
package com.d2d.mobile.screens.chat.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.logging.Logger2;
import app.databinding.adapters.BindingAdapters;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import app.socket.AppConstants;
import app.tasks2.TaskRunner;

import com.mdstelehealth.provider.R;

public final class ChatDetailActivity extends ProviderBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate; a null value makes onRequestPermissionsResult fail into its catch block.
     */
    public NavController navController;
    /**
     * Stays 0 when the launch intent has no other_chat_room extra, and is returned as-is by
     * finishWithResult.
     */
    public int otherChatRoom;
    /**
     * Always true, so finishWithResult always emits the room join.
     */
    public final boolean shouldClearRoom = true;

    @Override
    public final void onBackPressed() {
        runOnUiThread(new TaskRunner(18, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Integer num;
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_chat_detail);
        // Passed as false to the logger below, then reused as the flag for whether the
        // other_chat_room extra exists.
        boolean z2 = false;
        try {
            // Any failure here, such as a missing resource or view, is logged and onCreate carries
            // on.
            if (!getResources().getBoolean(R.bool.portrait_only)) {
                View findViewById = findViewById(R.id.toolbar);
                ((Toolbar) findViewById).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.logError("ChatDetailActivity onCreate error: ", e, z2);
        }
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            // Checking containsKey leaves otherChatRoom untouched when the key is absent, rather
            // than relying on getInt's default of 0.
            if (extras != null && extras.containsKey("other_chat_room")) {
                z2 = true;
            }
            if (z2) {
                Bundle extras2 = getIntent().getExtras();
                if (extras2 != null) {
                    num = Integer.valueOf(extras2.getInt("other_chat_room"));
                } else {
                    num = null;
                }
                Intrinsics.checkNotNull(num);
                this.otherChatRoom = num.intValue();
            }
        }
        // Must precede setGraph, because getExtras returns a copy and the graph must see this flag
        // in its start arguments.
        getIntent().putExtra("is_from_act", true);
        NavController findNavController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment);
        this.navController = findNavController;
        findNavController.setGraph((int) R.xml.chat_detail_navigation, getIntent().getExtras());
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        NavDestination currentDestination;
        Integer num;
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            NavController navController2 = this.navController;
            // With no controller or no current destination, num is null, so checkNotNull throws.
            // The catch block then logs it, and neither the fragment nor super receives the
            // result.
            if (navController2 == null || (currentDestination = navController2.getCurrentDestination()) == null) {
                num = null;
            } else {
                num = Integer.valueOf(currentDestination.getId());
            }
            Intrinsics.checkNotNull(num);
            // The destination id is used as a fragment id; when no fragment matches, only super
            // handles the result.
            Fragment fragment = supportFragmentManager.findFragmentById(num.intValue());
            if (fragment != null) {
                fragment.onRequestPermissionsResult(i, strArr, iArr);
            }
            super.onRequestPermissionsResult(i, strArr, iArr);
        } catch (Exception e) {
            boolean enabled = AppFlags.enabled;
            AppUtils.logException(e);
        }
    }

    public final void finishWithResult() {
        ChatSocketManager chatSocket = AppConstants.chatSocketManager;
        String roomId = AppConstants.roomId;
        if (this.shouldClearRoom) {
            // Emits with the room id captured above, before the shared value is cleared.
            ChatSocketManager.emitRoomJoin(roomId);
        }
        // Cleared only after capture, so the result below still carries the room that was open.
        AppConstants.roomId = "";
        Intent intent = new Intent();
        intent.putExtra("other_chat_room", this.otherChatRoom);
        intent.putExtra("room_id", roomId);
        // -1 is RESULT_OK, so the caller gets other_chat_room and room_id back as a success.
        setResult(-1, intent);
        finish();
    }
}

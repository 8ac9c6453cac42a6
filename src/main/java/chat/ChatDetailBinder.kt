/*
 * Turns an inflated chat screen layout into a ChatBinding. It looks up each required child view by
 * ID, checks its type, and passes the results to the binding's constructor in one positional call.
 * The class is a one-argument function reference, so it can be passed wherever a (View) -> result
 * function is accepted, and the companion object holds one shared instance. Lookups run top to
 * bottom and stop at the first absent view, so one call reports at most one missing ID. Some views
 * are looked up only to enforce their presence and are not stored.
 */
package chat

import android.view.View
import android.widget.Chronometer
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatBinding
import androidx.viewbinding.ViewBindings
import com.d2d.mobile.customui.DotProgressBar
import com.d2d.mobile.customui.ProgressCircula
import com.d2d.mobile.customui.RelativeTimeTextView
import com.mdstelehealth.provider.R
import kotlin.jvm.internal.FunctionReferenceImpl
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.source.SourceViewEditText
import org.wordpress.aztec.toolbar.AztecToolbar

/**
 * Reference to the chat detail binding's `bind`; fails on the first required view that is missing.
 */
class ChatDetailBinder :
  Function1<View, Any?>, FunctionReferenceImpl(
    1,
    ChatBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/d2d/mobile/databinding/FragmentChatDetailBinding;",
    0
  ) {

  /**
   * Takes the root of the inflated layout and returns a fully populated binding, or throws; there
   * is no partial result. Nothing is kept between calls, so one instance can bind any number of
   * layouts.
   */
  override fun invoke(view: View): ChatBinding {
    // The root must itself be a LinearLayoutCompat; any other root class fails here with a
    // ClassCastException before any child is searched.
    val rootView = view as LinearLayoutCompat
// Every lookup follows one pattern. ViewBindings.findChildViewById searches the descendants of
// view, but not view itself, for the ID. The `as T?` cast lets null through but turns a found view
// of the wrong class into a ClassCastException. The elvis branch turns null into a
// NullPointerException naming the resource: if this ID is absent, the message is "Missing required
// view with ID: " followed by the package:id/bottom style name that getResourceName returns.
var bottom =
  ViewBindings.findChildViewById<View>(view,
        R.id.bottom
      ) as LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.bottom)
      )
    )
    // Required but not kept by the binding
ViewBindings.findChildViewById<View>(view,  R.id.bottomMessage ) as LinearLayoutCompat? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .bottomMessage)))
// Kept views are stored in local vars in the same order they are later passed to the ChatBinding
// constructor, skipping the lookups whose result is discarded.
var btnAdd = ViewBindings.findChildViewById<View>(view,  R.id.btnAdd ) as AppCompatImageView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .btnAdd)))
// btnCloseRecording and btnSendRecording share the AppCompatImageView type with btnAdd, btnRecord,
// btnSend and imgEdit, so the compiler cannot catch a swap between any of them in the constructor
// call.
var btnCloseRecording = ViewBindings.findChildViewById<View>(view,  R.id.btnCloseRecording ) as AppCompatImageView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R
                .id.btnCloseRecording)))
var btnCustomTemplate = ViewBindings.findChildViewById<View>(view,  R.id.btnCustomTemplate ) as AppCompatTextView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R
                .id.btnCustomTemplate)))
var btnRecord = ViewBindings.findChildViewById<View>(view,  R.id.btnRecord ) as AppCompatImageView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .btnRecord)))
// Checked for presence and type only; the result is dropped, and btnReopen gets no argument in the
// returned binding, yet a layout without it still cannot be bound.
ViewBindings.findChildViewById<View>(view, R.id.btnReopen) as AppCompatTextView??:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.btnReopen)))
var btnSend = ViewBindings.findChildViewById<View>(view,  R.id.btnSend)as AppCompatImageView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.btnSend )))
var btnSendRecording = ViewBindings.findChildViewById<View>(view,  R.id.btnSendRecording )as AppCompatImageView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .btnSendRecording)))
// chChatTimer and chTimerRecording are both Chronometer, so exchanging them in the constructor
// call would still compile while wiring the wrong timer.
var chChatTimer = ViewBindings.findChildViewById<View>(view,  R.id.chChatTimer) as Chronometer??:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.chChatTimer)))
var chTimerRecording = ViewBindings.findChildViewById<View>(view, R.id.chTimerRecording) as Chronometer??:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.chTimerRecording)))
var chatBottomView = ViewBindings.findChildViewById<View>(view, R.id.chatBottomView) as LinearLayoutCompat??:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.chatBottomView)))
// The RecyclerView is only found here; this binder sets no adapter or layout manager on it.
var chatList = ViewBindings.findChildViewById<View>(view, R.id.chatList)
as
  RecyclerView? ?: throw NullPointerException("Missing required view with ID: ".plus(
        rootView.resources.getResourceName(R.id.chatList)
      )
    )
var closeChatMsg = ViewBindings.findChildViewById<View>(view,  R.id.closeChatMsg) as AppCompatTextView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .closeChatMsg)))
// closeRoomProgressbar is required but discarded, so removing it from the layout breaks every bind
// even though the binding never holds it.
ViewBindings.findChildViewById<View>(view,  R.id.closeRoomProgressbar) as ProgressCircula? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .closeRoomProgressbar)))
// closedRoomBottomView, connectingLayout, recordingBottomView and waitingRoomBottomLayout must all
// exist in the same layout for binding to succeed.
var closedRoomBottomView = ViewBindings.findChildViewById<View>(view, R.id.closedRoomBottomView)
as
  RelativeLayout? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.closedRoomBottomView)
      )
    )
var connectingLayout = ViewBindings.findChildViewById<View>(view,  R.id.connectingLayout)
as
  LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.connectingLayout)
      )
    )
// connectingProgress is another presence-only check; the layout and this check have to change
// together.
ViewBindings.findChildViewById<View>(view,   R.id.connectingProgress) as ProgressCircula? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R
                .id.connectingProgress)))
// DotProgressBar, ProgressCircula and RelativeTimeTextView are custom view classes; the inflated
// view must be that class or a subclass, or the cast throws.
var dotProgressBar = ViewBindings.findChildViewById<View>(view,
        R.id.dotProgressBar
      ) as DotProgressBar? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.dotProgressBar)
      )
    )
var imgEdit = ViewBindings.findChildViewById<View>(view,  R.id.imgEdit) as AppCompatImageView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .imgEdit)))
var linearTelraNo = ViewBindings.findChildViewById<View>(view,
        R.id.linearTelraNo
      ) as LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.linearTelraNo)
      )
    )
// linearReason, linearReasonTitle, llEncounterNote and llHeader are all presence-only checks: each
// costs a tree search and can fail the bind, but stores nothing.
ViewBindings.findChildViewById<View>(view,  R.id.linearReason)
as
  LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.linearReason)
      )
    )
ViewBindings.findChildViewById<View>(view,
        R.id.linearReasonTitle
      ) as LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.linearReasonTitle)
      )
    )
// linearRecord is passed to the binding, unlike the presence-only containers just above it.
var linearRecord = ViewBindings.findChildViewById<View>(view,  R.id.linearRecord)
as
  LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.linearRecord)
      )
    )
ViewBindings.findChildViewById<View>(view,
        R.id.llEncounterNote
      ) as LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.llEncounterNote)
      )
    )
ViewBindings.findChildViewById<View>(view,  R.id.llHeader)
as
  LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.llHeader)
      )
    )
var lnChatDetails = ViewBindings.findChildViewById<View>(view,  R.id.lnChatDetails)
as
  LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.lnChatDetails)
      )
    )
// pbImageLoader is stored, while closeRoomProgressbar and connectingProgress of the same
// ProgressCircula type are not.
var pbImageLoader = ViewBindings.findChildViewById<View>(view,  R.id.pbImageLoader)as ProgressCircula? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R
                .id.pbImageLoader)))
// progressRecording must be an android.widget.ProgressBar or a subclass; if the view exists but is
// another class, the cast throws ClassCastException rather than the missing-view error.
ViewBindings.findChildViewById<View>(view,
        R.id.progressRecording 
      ) as ProgressBar? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.progressRecording)
      )
    )
var recordingBottomView = ViewBindings.findChildViewById<View>(view,
        R.id.recordingBottomView
      ) as LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.recordingBottomView)
      )
    )
var rltEncounterReason = ViewBindings.findChildViewById<View>(view,
        R.id.rltEncounterReason
      ) as RelativeLayout? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.rltEncounterReason)
      )
    )
// sourceEditor, toolbarAjtec and visualEditor are Aztec editor views; all three are required, so a
// layout without the editor cannot be bound.
var sourceEditor = ViewBindings.findChildViewById<View>(view,  R.id.sourceEditor)
as
  SourceViewEditText? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.sourceEditor)
      )
    )
var toolbarAjtec = ViewBindings.findChildViewById<View>(view,  R.id.toolbarAjtec) as AztecToolbar? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .toolbarAjtec)))
// tvChatCreatedDate must be a RelativeTimeTextView; a plain text view with this ID fails the cast.
var tvChatCreatedDate = ViewBindings.findChildViewById<View>(view,
        R.id.tvChatCreatedDate
      ) as RelativeTimeTextView? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.tvChatCreatedDate)
      )
    )
// tvTelraNoIc and the three tvEncounter views share AppCompatTextView with closeChatMsg,
// btnCustomTemplate, tvOffline and tvParticipants, so only argument order keeps them apart in the
// binding.
var tvTelraNoIc = ViewBindings.findChildViewById<View>(view,
        R.id.tvTelraNoIc
      ) as AppCompatTextView? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.tvTelraNoIc)
      )
    )
var tvEncounterProvider = ViewBindings.findChildViewById<View>(view,
        R.id.tvEncounterProvider
      ) as AppCompatTextView? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.tvEncounterProvider)
      )
    )
var tvEncounterTitleProvider = ViewBindings.findChildViewById<View>(view,
        R.id.tvEncounterTitleProvider
      ) as AppCompatTextView? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.tvEncounterTitleProvider)
      )
    )
var tvNoActiveEncounter = ViewBindings.findChildViewById<View>(view,
        R.id.tvNoActiveEncounter
      ) as AppCompatTextView? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.tvNoActiveEncounter)
      )
    )
var tvOffline = ViewBindings.findChildViewById<View>(view,  R.id.tvOffline) as AppCompatTextView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .tvOffline)))
var tvParticipants = ViewBindings.findChildViewById<View>(view,  R.id.tvParticipants)
as
  AppCompatTextView? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.tvParticipants)
      )
    )
// The cast type here is LinearLayoutCompat; making this XML element a text view would throw
// ClassCastException.
var tvPastEncounter = ViewBindings.findChildViewById<View>(view,  R.id.tvPastEncounter)
as
  LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.tvPastEncounter)
      )
    )
var visualEditor = ViewBindings.findChildViewById<View>(view,  R.id.visualEditor) as AztecText? ?:
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id
                .visualEditor)))
// Last lookup: once it succeeds, every required view exists and the construction below cannot fail
// on a missing view.
var waitingRoomBottomLayout = ViewBindings.findChildViewById<View>(view,
        R.id.waitingRoomBottomLayout
      ) as LinearLayoutCompat? ?: throw NullPointerException(
      "Missing required view with ID: ".plus(
        rootView.getResources().getResourceName(R.id.waitingRoomBottomLayout)
      )
    )

    // Arguments are positional and must match the constructor's parameter order. The root layout
    // object fills both of the first two parameters, and none of the nine discarded lookups
    // appear.
    return ChatBinding(
      rootView,
      rootView,
      bottom,
      btnAdd,
      btnCloseRecording,
      btnCustomTemplate,
      btnRecord,
      btnSend,
      btnSendRecording,
      chChatTimer,
      chTimerRecording,
      chatBottomView,
      chatList,
      closeChatMsg,
      closedRoomBottomView,
      connectingLayout,
      dotProgressBar,
      imgEdit,
      linearTelraNo,
      linearRecord,
      lnChatDetails,
      pbImageLoader,
      recordingBottomView,
      rltEncounterReason,
      sourceEditor,
      toolbarAjtec,
      tvChatCreatedDate,
      tvTelraNoIc,
      tvEncounterProvider,
      tvEncounterTitleProvider,
      tvNoActiveEncounter,
      tvOffline,
      tvParticipants,
      tvPastEncounter,
      visualEditor,
      waitingRoomBottomLayout
    )
  }

  companion object {
    @JvmField
    val instance = ChatDetailBinder()
  }
}

/*
 * Holds direct references to the widgets of a chat screen so callers can reach them without
 * repeated view lookups. Every widget arrives through the single constructor and is kept in a
 * final field of the same name. getRoot hands out rootLayout as the view that stands for the whole
 * layout. Nothing here inflates, finds or checks views, so whoever builds the binding must pass
 * widgets that belong to one inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.customui.DotProgressBar;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.customui.RelativeTimeTextView;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code that only needs the top view accept this type through
 * getRoot.
 */
public final class ChatBinding implements ViewBinding {
    
    /**
     * rootLayout is the only field the class reads itself, because getRoot returns it as the
     * layout's top view.
     */
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat actionLayout;
    public final LinearLayoutCompat contentEmptyLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView textEditorAction;
    public final AppCompatTextView titleText;
    public final AppCompatImageView attachIcon;
    public final AppCompatImageView sendIcon;
    public final AppCompatImageView recordIcon;
    /**
     * Both trim-time fields are Chronometer widgets, so they carry Chronometer's base-time and
     * start/stop behavior rather than only plain text.
     */
    public final Chronometer trimAudioStartTimeText;
    public final Chronometer trimAudioEndTimeText;
    public final LinearLayoutCompat footerLayout;
    public final RecyclerView stickersItemList;
    public final AppCompatTextView stickersLabel;
    public final RelativeLayout editHeaderLayout;
    public final LinearLayoutCompat headerContainer;
    public final DotProgressBar typingProgress;
    public final AppCompatImageView stickerIcon;
    public final LinearLayoutCompat footerMainContainer;
    public final LinearLayoutCompat sourceLayout;
    public final LinearLayoutCompat toolbarContainer;
    public final ProgressCircula subtitleLoading;
    public final LinearLayoutCompat menuContainer;
    public final RelativeLayout overlayContainer;
    /**
     * sourceEditor, editToolbar and editContent are types from the Aztec rich-text editor library.
     */
    public final SourceViewEditText sourceEditor;
    public final AztecToolbar editToolbar;
    public final RelativeTimeTextView lastUpdatingTime;
    public final AppCompatTextView hintText;
    public final AppCompatTextView lastUpdatingText;
    public final AppCompatTextView levelOfDetailsText;
    public final AppCompatTextView trimAudioLabel;
    public final AppCompatTextView statusText;
    public final AppCompatTextView counterText;
    public final LinearLayoutCompat scrollViewLayout;
    public final AztecText editContent;
    public final LinearLayoutCompat formattingToolbarContainer;

    /**
     * Stores each argument unchanged in the field of the same name, with no null checks, so a null
     * widget only fails later when a caller uses that field. Many parameters share a type, such as
     * the LinearLayoutCompat containers and the AppCompatTextView labels. Swapping two positional
     * arguments therefore still compiles but wires the wrong widget to a field, so callers must
     * keep this exact order.
     */
    public ChatBinding(final LinearLayoutCompat rootLayout, final LinearLayoutCompat actionLayout, final LinearLayoutCompat contentEmptyLayout, final AppCompatImageView closeIcon, final AppCompatImageView textEditorAction, final AppCompatTextView titleText, final AppCompatImageView attachIcon, final AppCompatImageView sendIcon, final AppCompatImageView recordIcon, final Chronometer trimAudioStartTimeText, final Chronometer trimAudioEndTimeText, final LinearLayoutCompat footerLayout, final RecyclerView stickersItemList, final AppCompatTextView stickersLabel, final RelativeLayout editHeaderLayout, final LinearLayoutCompat headerContainer, final DotProgressBar typingProgress, final AppCompatImageView stickerIcon, final LinearLayoutCompat footerMainContainer, final LinearLayoutCompat sourceLayout, final LinearLayoutCompat toolbarContainer, final ProgressCircula subtitleLoading, final LinearLayoutCompat menuContainer, final RelativeLayout overlayContainer, final SourceViewEditText sourceEditor, final AztecToolbar editToolbar, final RelativeTimeTextView lastUpdatingTime, final AppCompatTextView hintText, final AppCompatTextView lastUpdatingText, final AppCompatTextView levelOfDetailsText, final AppCompatTextView trimAudioLabel, final AppCompatTextView statusText, final AppCompatTextView counterText, final LinearLayoutCompat scrollViewLayout, final AztecText editContent, final LinearLayoutCompat formattingToolbarContainer) {
        this.rootLayout = rootLayout;
        this.actionLayout = actionLayout;
        this.contentEmptyLayout = contentEmptyLayout;
        this.closeIcon = closeIcon;
        this.textEditorAction = textEditorAction;
        this.titleText = titleText;
        this.attachIcon = attachIcon;
        this.sendIcon = sendIcon;
        this.recordIcon = recordIcon;
        this.trimAudioStartTimeText = trimAudioStartTimeText;
        this.trimAudioEndTimeText = trimAudioEndTimeText;
        this.footerLayout = footerLayout;
        this.stickersItemList = stickersItemList;
        this.stickersLabel = stickersLabel;
        this.editHeaderLayout = editHeaderLayout;
        this.headerContainer = headerContainer;
        this.typingProgress = typingProgress;
        this.stickerIcon = stickerIcon;
        this.footerMainContainer = footerMainContainer;
        this.sourceLayout = sourceLayout;
        this.toolbarContainer = toolbarContainer;
        this.subtitleLoading = subtitleLoading;
        this.menuContainer = menuContainer;
        this.overlayContainer = overlayContainer;
        this.sourceEditor = sourceEditor;
        this.editToolbar = editToolbar;
        this.lastUpdatingTime = lastUpdatingTime;
        this.hintText = hintText;
        this.lastUpdatingText = lastUpdatingText;
        this.levelOfDetailsText = levelOfDetailsText;
        this.trimAudioLabel = trimAudioLabel;
        this.statusText = statusText;
        this.counterText = counterText;
        this.scrollViewLayout = scrollViewLayout;
        this.editContent = editContent;
        this.formattingToolbarContainer = formattingToolbarContainer;
    }

    /**
     * The cast widens LinearLayoutCompat to View and cannot fail; getRoot returns null only if
     * null was passed as rootLayout.
     */
    @Override
    public View getRoot() {
        return (View) this.rootLayout;
    }
}

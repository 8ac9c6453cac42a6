/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Function interfaces, so a lambda can be given
 * to subscribe or to an operator. Both accept and apply forward their argument to the stored
 * callback. The kind code only picks a switch branch, and every branch makes that same call. apply
 * casts the callback's result to ObservableSource, so a callback used through apply must return
 * one.
 */
package chattemplate;

import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity;
import com.d2d.mobile.screens.home.ui.notes.NotesFragment;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final Function1 callback;
    /**
     * Set by each call site. In accept no kind changes the behavior, and kinds without a case
     * reach the default branch, which also invokes the callback.
     */
    public final int kind;

    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.callback = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        // Kinds 3, 7 and 13 have no case here and run the default, with the same effect. For
        // example, kind 1, used for a template save result, calls callback.invoke(result).
        switch (this.kind) {
            case 0: {
                int unused = ChatTemplateActivity.defaultIndex;
                callback.invoke(obj);
                break;
            }
            case 1: {
                int unused = ChatTemplateActivity.defaultIndex;
                callback.invoke(obj);
                break;
            }
            case 2: {
                int unused = ChatTemplateActivity.defaultIndex;
                callback.invoke(obj);
                break;
            }
            case 4:
                callback.invoke(obj);
                break;
            case 5:
                callback.invoke(obj);
                break;
            case 6:
                callback.invoke(obj);
                break;
            case 8:
                callback.invoke(obj);
                break;
            case 9:
                callback.invoke(obj);
                break;
            case 10:
                callback.invoke(obj);
                break;
            case 11:
                callback.invoke(obj);
                break;
            case 12:
                callback.invoke(obj);
                break;
            case 14: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 15: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 16: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 17: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 18: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 19: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 20: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 21: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 22: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 23: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 24: {
                int unused = NotesFragment.NO_VALUE;
                callback.invoke(obj);
                break;
            }
            case 26:
                callback.invoke(obj);
                break;
            case 27:
                callback.invoke(obj);
                break;
            case 28:
                callback.invoke(obj);
                break;
            default:
                callback.invoke(obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Function1 callback = this.callback;
        // The callback's return value must be an ObservableSource, or the cast throws
        // ClassCastException. Every branch, the default included, performs the same cast.
        switch (this.kind) {
            case 3:
                return (io.reactivex.rxjava3.core.ObservableSource) callback.invoke(obj);
            case 7:
                return (io.reactivex.rxjava3.core.ObservableSource) callback.invoke(obj);
            case 13:
                return (io.reactivex.rxjava3.core.ObservableSource) callback.invoke(obj);
            default:
                return (io.reactivex.rxjava3.core.ObservableSource) callback.invoke(obj);
        }
    }
}

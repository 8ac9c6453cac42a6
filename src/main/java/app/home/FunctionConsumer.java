/*
 * Adapter that lets one Kotlin Function1 act as an RxJava Consumer and as a Play services task
 * OnSuccessListener, so the same function can be given to either API. A value arriving through
 * either interface is passed unchanged to the function, and the function's result is discarded.
 */
package app.home;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer, OnSuccessListener {
  /**
   * Read only by the switch in accept and has no effect on the outcome; 17 and any value above 28
   * fall to the default branch.
   */
  public final int type;

  /**
   * Both entry points invoke this without a null check, so it must be non-null.
   */
  public final Function1 function;

  public FunctionConsumer(Function1 function, int type) {
    this.type = type;
    this.function = function;
  }

  /**
   * Task success path; the type is not consulted here.
   */
  @Override
  public final void onSuccess(Object p0) {
    function.invoke(p0);
  }

  // Every variant forwards the value to the wrapped function
  @Override
  public final void accept(Object p0) {
    // Callers use these consumers for onNext and for onError alike (types 13 and 14 in
    // HomeDataLoader), so p0 may be a response object or a Throwable, and the function must handle
    // whatever its subscription delivers. An exception thrown by the function propagates out of
    // accept.
    switch (type) {
      case 0: {
        function.invoke(p0);
        break;
      }
      case 1: {
        function.invoke(p0);
        break;
      }
      case 2: {
        function.invoke(p0);
        break;
      }
      case 3: {
        function.invoke(p0);
        break;
      }
      case 4: {
        function.invoke(p0);
        break;
      }
      case 5: {
        function.invoke(p0);
        break;
      }
      case 6: {
        function.invoke(p0);
        break;
      }
      case 7: {
        function.invoke(p0);
        break;
      }
      case 8: {
        function.invoke(p0);
        break;
      }
      case 9: {
        function.invoke(p0);
        break;
      }
      case 10: {
        function.invoke(p0);
        break;
      }
      case 11: {
        function.invoke(p0);
        break;
      }
      case 12: {
        function.invoke(p0);
        break;
      }
      case 13: {
        function.invoke(p0);
        break;
      }
      case 14: {
        function.invoke(p0);
        break;
      }
      case 15: {
        function.invoke(p0);
        break;
      }
      case 16: {
        function.invoke(p0);
        break;
      }
      case 18: {
        function.invoke(p0);
        break;
      }
      case 19: {
        function.invoke(p0);
        break;
      }
      case 20: {
        function.invoke(p0);
        break;
      }
      case 21: {
        function.invoke(p0);
        break;
      }
      case 22: {
        function.invoke(p0);
        break;
      }
      case 23: {
        function.invoke(p0);
        break;
      }
      case 24: {
        function.invoke(p0);
        break;
      }
      case 25: {
        function.invoke(p0);
        break;
      }
      case 26: {
        function.invoke(p0);
        break;
      }
      case 27: {
        function.invoke(p0);
        break;
      }
      case 28: {
        function.invoke(p0);
        break;
      }
      default: {
        function.invoke(p0);
        break;
      }
    }
  }
}

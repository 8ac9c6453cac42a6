/*
 * Runs one of many small, unrelated jobs chosen by an integer kind, so one Runnable type can be
 * handed to executors and event loops for all of them. Each case casts target and argument to the
 * types it needs, so a caller must pair each kind with objects of exactly those types or run()
 * throws ClassCastException. The jobs complete futures and task sources from a Callable, drain a
 * reference queue, guard a single-thread runner, fan player events out to listeners, scroll a date
 * pager, and drive polling and websocket transports. Some cases build or queue further
 * dispatchers, as the pause sequence of kinds 20 and 19 does.
 */
package app.task;

import android.graphics.drawable.Drawable;

import bytes.ByteBlock;

import app.work.store.IconRequest;
import callbacks.WebSocketCallback;

import checks.Conditions;

import codec.MessageCodec;
import codec.TypedValue2;

import dateutil.CalendarUtils;

import datepager.PagerScrollRequest;
import datepager.PagerUnit;

import delivery.Delivery;
import delivery.Payload;

import disposal.DisposableRef;
import disposal.Disposals;

import dispatch.DispatchTask;

import drawables.DrawableHost;

import app.encoding.Base64Alphabet;

import engine.EngineSocket;
import engine.PacketRegistry;

import errors.MlTaskException;

import events.Emitter;

import io.PlaybackQuality;
import io.PlaybackRate;
import io.PlayerBridge;
import io.PlayerError;
import io.PlayerState;

import listeners.PlayerListener;

import receivers.BaseReceiver;
import receivers.Receiver;

import scheduling.ActivityUiRunnable;
import scheduling.ChatSearchActions;
import scheduling.ScheduledWork;
import scheduling.WorkScheduler;

import app.rx.subscriptions.Disposable;

import threads.EventThread;

import transport.ReadyState;
import transport.Transport;
import transport.TransportAction;
import transport.TransportException;

import transports.PauseCountdown;
import transports.PollingTransport;
import transports.WebSocketTransport;
import transports.XhrPollingTransport;
import transports.XhrRequestHandler;

import java.lang.ref.ReferenceQueue;
import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind}.
 */
public final class TaskDispatcher
  implements Runnable
{
  /**
   * Kinds 0 to 28 have their own case; every other value, negative ones included, goes to the
   * websocket-error default.
   */
  public final int kind;
  public final Object target;
  /**
   * For kind 19 this must be another TaskDispatcher whose target is a Runnable.
   */
  public final Object argument;

  /**
   * Sets the same three fields as the other constructor; only the parameter order differs, so
   * callers must use the order that matches their call.
   */
  public TaskDispatcher(Object target, int kind, Object argument)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Kind 20 uses this form so the new kind-19 dispatcher gets the current dispatcher as argument
   * and the polling transport as target.
   */
  public TaskDispatcher(Object argument, Object target, int kind)
  {
    this.kind = kind;
    this.argument = argument;
    this.target = target;
  }

  @Override
  public final void run()
  {
    switch (kind)
    {
    case 0:
      {
        // An Exception from the Callable is passed on as is, while any other Throwable is wrapped
        // in a RuntimeException, so the result always completes and nothing escapes run().
        Object result = target;
        try
        {
          ((SettableResult)result).set(((Callable)argument).call());
        }
        catch (Exception exception)
        {
          ((SettableResult)result).setException(exception);
        }
        catch (Throwable throwable)
        {
          ((SettableResult)result).setException(new RuntimeException(throwable));
        }
        return;
      }
    case 1:
      {
        // Blocks on the queue for each enqueued reference until the pending set is empty; an
        // interrupt is swallowed and the loop waits again, so only an empty set ends it.
        ReferenceQueue queue = (ReferenceQueue)target;
        Set pending = (Set)argument;
        while (!pending.isEmpty())
        {
          try
          {
            com.google.mlkit.common.sdkinternal.p_2 reference = (com.google.mlkit.common.sdkinternal.p_2)queue.remove();
            // A reference whose removal from its set a fails is skipped, so each cleanup b runs at
            // most once, and these removals are what eventually empty the set.
            if (!reference.a.remove(reference))
              continue;
            reference.clear();
            reference.b.run();
          }
          catch (InterruptedException ignored)
          {
          }
        }
        return;
      }
    case 2:
      {
        // An MlTaskException goes to the source unchanged, any other Exception is wrapped with a
        // fixed message, and a non-Exception Throwable is not caught and leaves the source
        // incomplete.
        Callable callable = (Callable)argument;
        TaskCompletionSource source = (TaskCompletionSource)target;
        Object result;
        try
        {
          result = callable.call();
        }
        catch (MlTaskException exception)
        {
          source.setException(exception);
          return;
        }
        catch (Exception exception)
        {
          source.setException(new MlTaskException("Internal error has occurred when executing ML Kit tasks", exception));
          return;
        }
        source.setResult(result);
        return;
      }
    case 3:
      ((com.google.mlkit.common.sdkinternal.k_2)target).zzb((TaskCompletionSource)argument);
      return;
    case 4:
      {
        com.google.mlkit.common.sdkinternal.n_2 executor = (com.google.mlkit.common.sdkinternal.n_2)target;
        Runnable task = (Runnable)argument;
        // Claims the runner by recording the current thread; checkState fails if a thread was
        // already recorded, so two tasks never run on one runner at once.
        Conditions.checkState((Thread)executor.d.getAndSet(Thread.currentThread()) == null);
        try
        {
          task.run();
        }
        catch (Throwable failure)
        {
          // On failure the thread slot is cleared and b() called just as on success, then the
          // original failure is rethrown; a failure inside that cleanup is attached to it as
          // suppressed through a reflective call, and is dropped if that call fails.
          try
          {
            executor.d.set(null);
            executor.b();
          }
          catch (Throwable suppressed)
          {
            try
            {
              Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(failure, suppressed);
            }
            catch (Exception ignored)
            {
            }
          }
          throw failure;
        }
        executor.d.set(null);
        executor.b();
        return;
      }
    case 5:
      {
        // Kinds 5 to 9 share one shape: each listener from the bridge's callbacks gets the
        // callbacks' instance plus the argument, in the order getListeners returns them; 5 sends a
        // state, 6 a quality, 7 a rate, 8 an error, 9 a video id.
        PlayerBridge bridge = (PlayerBridge)target;
        for (PlayerListener listener : (Collection<PlayerListener>)bridge.callbacks.getListeners())
          listener.onStateChange(bridge.callbacks.getInstance(), (PlayerState)argument);
        return;
      }
    case 6:
      {
        PlayerBridge bridge = (PlayerBridge)target;
        for (PlayerListener listener : (Collection<PlayerListener>)bridge.callbacks.getListeners())
          listener.onQualityChange(bridge.callbacks.getInstance(), (PlaybackQuality)argument);
        return;
      }
    case 7:
      {
        PlayerBridge bridge = (PlayerBridge)target;
        for (PlayerListener listener : (Collection<PlayerListener>)bridge.callbacks.getListeners())
          listener.onRateChange(bridge.callbacks.getInstance(), (PlaybackRate)argument);
        return;
      }
    case 8:
      {
        PlayerBridge bridge = (PlayerBridge)target;
        for (PlayerListener listener : (Collection<PlayerListener>)bridge.callbacks.getListeners())
          listener.onError(bridge.callbacks.getInstance(), (PlayerError)argument);
        return;
      }
    case 9:
      {
        PlayerBridge bridge = (PlayerBridge)target;
        for (PlayerListener listener : (Collection<PlayerListener>)bridge.callbacks.getListeners())
          listener.onVideoId(bridge.callbacks.getInstance(), (String)argument);
        return;
      }
    case 10:
      {
        // Turns the target date into an adapter position and scrolls the pager there; a date
        // before startDate or after endDate gives -1 and nothing happens.
        PagerScrollRequest request = (PagerScrollRequest)argument;
        Calendar date = (Calendar)target;
        Calendar start = request.startDate;
        int position;
        if ((!CalendarUtils.isBefore(date, start)) && (!CalendarUtils.isAfter(date, request.endDate)))
        {
          PagerUnit days = PagerUnit.DAYS;
          int offset;
          // Day mode measures whole days from startDate after truncating both calendars to
          // midnight (fields 11 to 14 are hour of day, minute, second, millisecond), which changes
          // request.startDate and the given date in place; a date on the same day gives 0 without
          // touching either.
          if (request.unit == days)
          {
            int day = date.get(5);
            int month = date.get(Calendar.MONTH);
            if ((date.get(1) == start.get(1)) && (month == start.get(Calendar.MONTH)) && (day == start.get(5)))
            {
              offset = 0;
            }
            else
            {
              start.set(11, 0);
              start.set(12, 0);
              start.set(13, 0);
              start.set(14, 0);
              date.set(11, 0);
              date.set(12, 0);
              date.set(13, 0);
              date.set(14, 0);
              long difference = date.getTimeInMillis() - start.getTimeInMillis();
              offset = (int)TimeUnit.MILLISECONDS.toDays(difference);
            }
          }
          else
          {
            int month = date.get(2);
            if ((date.get(1) == start.get(1)) && (month == start.get(2)))
              offset = 0;
            else
              offset = (date.get(1) - start.get(1)) * 12 + (date.get(2) - start.get(2));
          }
          // Positions are centred on the middle item: itemCount 100 and offset 3 give 50 + 3 = 53.
          position = request.itemCount / 2 + offset;
        }
        else
        {
          position = -1;
        }
        if (position != -1)
        {
          int center = request.list.getPositionOfCenterItem();
          int half = request.itemCount / 2;
          int scrollTo;
          // The scroll target lies half the item count beyond the position, away from the centre
          // item: with itemCount 100 and centre 50, position 53 gives 103 and position 47 gives
          // -3.
          if (position > center)
          {
            scrollTo = half + position;
          }
          else if (position < center)
          {
            scrollTo = position - half;
          }
          else
          {
            scrollTo = position;
          }
          // True unless position equals center; the list then scrolls and gets a posted follow-up
          // built from the request and the old centre.
          if (scrollTo != position)
          {
            request.list.scrollToPosition(scrollTo);
            request.list.post(new androidx.viewpager2.widget.p_2(request, center, 5));
          }
        }
        return;
      }
    // Asks the host to invalidate the target drawable.
    case 11:
      ((DrawableHost)argument).invalidateDrawable((Drawable)target);
      return;
    case 12:
      {
        Receiver receiver = ((Delivery)argument).receiver;
        Payload payload = (Payload)target;
        ((BaseReceiver)receiver).receive(payload);
        return;
      }
    case 13:
      {
        ScheduledWork work = (ScheduledWork)target;
        DisposableRef ref = work.disposable;
        // Schedules the work and stores the returned handle in the work's own DisposableRef;
        // getClass() is only a null check, failing before the replace.
        Disposable disposable = ((WorkScheduler)argument).schedule(work);
        ref.getClass();
        Disposals.replace(ref, disposable);
        return;
      }
    case 14:
      {
        ((ActivityUiRunnable)target).getClass();
        ((ChatSearchActions)argument).getClass();
        throw null;
      }
    case 15:
      // Does nothing here but queue a kind-12 DispatchTask wrapping this dispatcher on the event
      // thread.
      EventThread.exec(new DispatchTask(12, this));
      return;
    case 16:
      {
        EngineSocket socket = (EngineSocket)target;
        Logger logger = EngineSocket.logger;
        // Closes the socket with reason "forced close" and no error first, then queues the
        // transport's close action on the event thread.
        socket.onClose("forced close", null);
        EngineSocket.logger.fine("socket closing - telling transport to close");
        Transport transport = socket.transport;
        transport.getClass();
        EventThread.exec(new TransportAction(transport, 1));
        return;
      }
    case 17:
      ((EngineSocket)target).emit("error", new TransportException("No transports available"));
      return;
    case 18:
      {
        Transport transport = (Transport)argument;
        // Packets are written only while the transport is OPEN; in any other state run() throws
        // instead of queuing them.
        if (transport.readyState != ReadyState.OPEN)
          throw new RuntimeException("Transport not open");
        transport.write((TypedValue2[])target);
        return;
      }
    case 19:
      // Final pause step, created by kind 20: marks the transport PAUSED and runs the Runnable
      // that is the target of the kind-20 dispatcher passed in argument.
      PollingTransport.logger.fine("paused");
      ((PollingTransport)target).readyState = ReadyState.PAUSED;
      ((Runnable)((TaskDispatcher)argument).target).run();
      return;
    case 20:
      {
        PollingTransport polling = (PollingTransport)argument;
        ReadyState paused = ReadyState.PAUSED;
        Logger logger = PollingTransport.logger;
        // PAUSED is set at once, but the completion step waits for any running poll and for
        // pending writes to drain; when neither is pending it runs synchronously.
        polling.readyState = paused;
        TaskDispatcher onPaused = new TaskDispatcher(this, polling, 19);
        boolean isPolling = polling.polling;
        if ((!isPolling) && (polling.writable))
        {
          onPaused.run();
        }
        else
        {
          // remaining holds how many waits were registered, 1 or 2, and is shared by both
          // PauseCountdown listeners, each attached with once so it fires a single time.
          int[] remaining = { 0 };
          if (isPolling)
          {
            PollingTransport.logger.fine("we are currently polling - waiting to pause");
            remaining[0]++;
            polling.once("pollComplete", new PauseCountdown(remaining, onPaused, 0));
          }
          if (!polling.writable)
          {
            PollingTransport.logger.fine("we are currently writing - waiting to pause");
            remaining[0]++;
            polling.once("drain", new PauseCountdown(remaining, onPaused, 1));
          }
        }
        return;
      }
    case 21:
      {
        PollingTransport polling = (PollingTransport)target;
        // Writable is set before drain is emitted, so drain listeners such as kind 20's pause wait
        // see the transport writable.
        polling.writable = true;
        polling.emit("drain");
        return;
      }
    case 22:
      ((XhrRequestHandler)argument).transport.emit("responseHeaders", ((Object[])target)[0]);
      return;
    case 23:
      {
        Object[] args = (Object[])target;
        // The error is taken only when the first argument is an Exception; otherwise onError gets
        // null with the fixed message, as in kind 25.
        Exception error = null;
        if (args.length > 0)
        {
          Object first = args[0];
          if (first instanceof Exception)
            error = (Exception)first;
        }
        Transport transport = ((XhrRequestHandler)argument).transport;
        Logger logger = XhrPollingTransport.xhrLogger;
        transport.onError("xhr post error", error);
        return;
      }
    case 24:
      {
        Object[] args = (Object[])target;
        // Handles one polling response body: it is split into parts on the record separator
        // character, each part becomes a packet handed to the callback in order, and the transport
        // then polls again.
        Object first = args.length > 0 ? args[0] : null;
        XhrPollingTransport transport = ((XhrRequestHandler)argument).transport;
        String data = (String)first;
        transport.getClass();
        Level level = Level.FINE;
        Logger logger = PollingTransport.logger;
        if (logger.isLoggable(level))
          logger.fine(String.format("polling got data %s", data));
        IconRequest callback = new IconRequest(transport, transport);
        TypedValue2 errorPacket = MessageCodec.errorPacket;
        // A null or empty body is handled as a single error packet.
        if ((data != null) && (data.length() != 0))
        {
          String[] parts = data.split(String.valueOf('\u001e'));
          int count = parts.length;
          int index = 0;
          // Read index inside the current part's bytes; it lives outside the part loop and is
          // reset to 0 after each part, so each decode starts at its part's first byte.
          int pos = 0;
          while (index < count)
          {
            String part = parts[index];
            TypedValue2 packet;
            if (part == null)
            {
              packet = errorPacket;
            }
            else if (part.charAt(0) == 'b')
            {
              // Binary packets carry base64-encoded data after the 'b' prefix.
              byte[] input = part.substring(1).getBytes();
              int inputLength = input.length;
              // Reserves three bytes per four characters, as if every character carried data, and
              // trims later; 8 characters reserve 6 bytes.
              int capacity = inputLength * 3 / 4;
              byte[] output = new byte[capacity];
              int[] decodeTable = Base64Alphabet.DECODE_TABLE;
              int end = inputLength + 0;
              // state counts data characters of the current group of four (0 to 3), with 4 and 5
              // used after a -2 digit; value collects 6 bits per character.
              int state = 0;
              int outPos = 0;
              int value = 0;
              int success;
              while (true)
              {
                invalid:
                {
                  finish:
                  {
                    if (pos < end)
                    {
                      if (state == 0)
                      {
                        // Fast path: decode whole quads of valid characters.
                        while (true)
                        {
                          int next = pos + 4;
                          if (next <= end)
                          {
                            // A quad is taken only when all four table entries are non-negative; a
                            // negative entry makes the OR negative and control drops to the
                            // per-character path at the same pos.
                            int high = decodeTable[input[pos] & 0xff] << 18;
                            value = decodeTable[input[pos + 1] & 0xff] << 12 | high
                                | decodeTable[input[pos + 2] & 0xff] << 6
                                | decodeTable[input[pos + 3] & 0xff];
                            if (value >= 0)
                            {
                              output[outPos + 2] = (byte)value;
                              output[outPos + 1] = (byte)(value >> 8);
                              output[outPos] = (byte)(value >> 16);
                              outPos += 3;
                              pos = next;
                              continue;
                            }
                          }
                          if (pos >= end)
                            break finish;
                          break;
                        }
                      }
                      int next = pos + 1;
                      int digit = decodeTable[input[pos] & 0xff];
                      // Per-character path: -1 digits are skipped in every state, other negative
                      // digits fail except -2 in states 2, 3 and 4, and a non-negative digit is
                      // shifted into value.
                      if (state != 0)
                      {
                        if (state != 1)
                        {
                          if (state != 2)
                          {
                            if (state != 3)
                            {
                              if (state != 4)
                              {
                                if ((state == 5) && (digit != -1))
                                  break invalid;
                              }
                              else if (digit == -2)
                              {
                                state++;
                              }
                              else if (digit != -1)
                              {
                                break invalid;
                              }
                            }
                            else if (digit >= 0)
                            {
                              digit = value << 6 | digit;
                              output[outPos + 2] = (byte)digit;
                              output[outPos + 1] = (byte)(digit >> 8);
                              output[outPos] = (byte)(digit >> 16);
                              outPos += 3;
                              state = 0;
                              value = digit;
                            }
                            else if (digit == -2)
                            {
                              // With three data characters a -2 digit ends the group with two
                              // bytes from its 18 bits and moves to state 5, which accepts only -1
                              // digits.
                              output[outPos + 1] = (byte)(value >> 2);
                              output[outPos] = (byte)(value >> 10);
                              outPos += 2;
                              state = 5;
                            }
                            else if (digit != -1)
                            {
                              break invalid;
                            }
                          }
                          else if (digit < 0)
                          {
                            if (digit == -2)
                            {
                              // With two data characters a -2 digit emits one byte from the top 8
                              // of 12 bits; state 4 then requires one more -2.
                              output[outPos] = (byte)(value >> 4);
                              state = 4;
                              outPos++;
                            }
                            else if (digit != -1)
                            {
                              break invalid;
                            }
                          }
                          else
                          {
                            digit |= value << 6;
                            state++;
                            value = digit;
                          }
                        }
                        else if (digit < 0)
                        {
                          if (digit != -1)
                            break invalid;
                        }
                        else
                        {
                          digit |= value << 6;
                          state++;
                          value = digit;
                        }
                      }
                      else if (digit < 0)
                      {
                        if (digit != -1)
                          break invalid;
                      }
                      else
                      {
                        state++;
                        value = digit;
                      }
                      pos = next;
                      continue;
                    }
                  }
                  // At end of input state 2 yields one byte, state 3 two, states 0 and 5 succeed
                  // as they are, and states 1 and 4 fail. Six valid characters give 3 bytes from
                  // the fast path plus 1 from state 2, total 4, which equals the reserved 6 * 3 /
                  // 4.
                  if (state != 1)
                  {
                    if (state == 2)
                    {
                      output[outPos] = (byte)(value >> 4);
                      outPos++;
                      success = 1;
                      break;
                    }
                    if (state == 3)
                    {
                      int next = outPos + 1;
                      output[outPos] = (byte)(value >> 10);
                      outPos = next + 1;
                      output[next] = (byte)(value >> 2);
                      success = 1;
                      break;
                    }
                    if (state != 4)
                    {
                      success = 1;
                      break;
                    }
                  }
                }
                // Reached by break invalid or a failing final state; the check below then throws.
                success = 0;
                outPos = 0;
                break;
              }
              if (success == 0)
                throw new IllegalArgumentException("bad base-64");
              // Copies into an exact-size array when fewer bytes were written than reserved, as
              // happens when -2 digits end the input.
              if (outPos != capacity)
              {
                byte[] trimmed = new byte[outPos];
                System.arraycopy(output, 0, trimmed, 0, outPos);
                output = trimmed;
              }
              packet = new TypedValue2(output, "message");
            }
            else
            {
              packet = MessageCodec.decodePacket(part);
            }
            // A part decoding to the error packet, matched by type and data, is handed over and
            // stops the loop; a false return from the callback also stops it, leaving later parts
            // unhandled.
            if ((errorPacket.type.equals(packet.type)) && (((String)errorPacket.data).equals(packet.data)))
            {
              callback.handle(errorPacket);
              break;
            }
            if (!callback.handle(packet))
              break;
            index++;
            pos = 0;
          }
        }
        else
        {
          callback.handle(errorPacket);
        }
        // A transport that is not CLOSED leaves the polling state and emits pollComplete, which a
        // pending kind-20 pause waits for; it polls again only while OPEN and otherwise logs the
        // skip.
        if (transport.readyState != ReadyState.CLOSED)
        {
          transport.polling = false;
          transport.emit("pollComplete");
          if (transport.readyState == ReadyState.OPEN)
          {
            transport.poll();
          }
          else if (logger.isLoggable(Level.FINE))
          {
            logger.fine(String.format("ignoring poll - transport state '%s'", transport.readyState));
          }
        }
        return;
      }
    case 25:
      {
        Object[] args = (Object[])target;
        Exception error = null;
        if (args.length > 0)
        {
          Object first = args[0];
          if (first instanceof Exception)
            error = (Exception)first;
        }
        Transport transport = ((XhrRequestHandler)argument).transport;
        Logger logger = XhrPollingTransport.xhrLogger;
        transport.onError("xhr poll error", error);
        return;
      }
    case 26:
      {
        // Headers are emitted first, then the transport becomes OPEN and writable before open is
        // emitted, so open listeners can write at once.
        WebSocketCallback callback = (WebSocketCallback)argument;
        ((WebSocketTransport)callback.transport).emit("responseHeaders", (Map)target);
        WebSocketTransport transport = (WebSocketTransport)callback.transport;
        transport.getClass();
        transport.readyState = ReadyState.OPEN;
        transport.writable = true;
        transport.emit("open");
        return;
      }
    case 27:
      {
        Emitter emitter = (WebSocketTransport)((WebSocketCallback)argument).transport;
        String text = (String)target;
        Logger logger = WebSocketTransport.logger;
        emitter.getClass();
        emitter.emit("packet", MessageCodec.decodePacket(text));
        return;
      }
    case 28:
      {
        Emitter emitter = (WebSocketTransport)((WebSocketCallback)argument).transport;
        byte[] bytes = ((ByteBlock)target).toByteArray();
        Logger logger = WebSocketTransport.logger;
        emitter.getClass();
        PacketRegistry registry = MessageCodec.packetRegistry;
        // Binary frames are copied out of the ByteBlock and emitted unparsed as a message packet.
        emitter.emit("packet", new TypedValue2(bytes, "message"));
        return;
      }
    default:
      {
        // Reports the target throwable through onError; the cast requires it to be an Exception.
        Transport transport = (WebSocketTransport)((WebSocketCallback)argument).transport;
        Exception error = (Exception)(Throwable)target;
        Logger logger = WebSocketTransport.logger;
        transport.onError("websocket error", error);
        return;
      }
    }
  }
}

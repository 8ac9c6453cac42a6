/*
 * Holds the shared socket listener instances and the encounter repository as static finals,
 * created once when the class is first initialized. Each SocketListener and SocketAckListener is
 * built with an integer code that the number in its field name matches. Fields are handed straight
 * to socket emits elsewhere; QuestionnaireRunnable, for example, passes ackListener22 as the
 * acknowledgement. The codes have gaps: there is no ackListener1, ackListener20 or ackListener28.
 * Since everything is built during class initialization, the first access to any field also calls
 * AppDatabase.getInstance.
 */
package app.socket;

import com.d2d.mobile.database.AppDatabase;
import app.common.EncounterRepository;

import com.d2d.mobile.AppApplication;

public abstract class CallModules {

    /**
     * Acknowledgement listeners, each named after the code passed to its constructor.
     */
    public static final SocketAckListener ackListener0;

    public static final SocketAckListener ackListener10;

    public static final SocketAckListener ackListener11;

    public static final SocketAckListener ackListener12;

    public static final SocketAckListener ackListener13;

    public static final SocketAckListener ackListener14;

    public static final SocketAckListener ackListener15;

    public static final SocketAckListener ackListener16;

    public static final SocketAckListener ackListener17;

    public static final SocketAckListener ackListener18;

    public static final SocketAckListener ackListener19;

    public static final SocketAckListener ackListener2;

    public static final SocketAckListener ackListener21;

    public static final SocketAckListener ackListener22;

    public static final SocketAckListener ackListener23;

    public static final SocketAckListener ackListener24;

    public static final SocketAckListener ackListener25;

    public static final SocketAckListener ackListener26;

    public static final SocketAckListener ackListener27;

    public static final SocketAckListener ackListener29;

    public static final SocketAckListener ackListener3;

    public static final SocketAckListener ackListener4;

    public static final SocketAckListener ackListener5;

    public static final SocketAckListener ackListener6;

    public static final SocketAckListener ackListener7;

    public static final SocketAckListener ackListener8;

    public static final SocketAckListener ackListener9;

    public static final EncounterRepository repository;

    /**
     * Static field initializers and the static block run in textual order, so these six instances
     * and onChatBotMessage exist before the block below starts.
     */
    public static final EncounterSocketAckListener encounterListener1 = new EncounterSocketAckListener(1);

    public static final EncounterSocketAckListener encounterListener2 = new EncounterSocketAckListener(2);

    public static final EncounterSocketAckListener encounterListener3 = new EncounterSocketAckListener(3);

    public static final EncounterSocketAckListener encounterListener4 = new EncounterSocketAckListener(4);

    public static final EncounterSocketAckListener encounterListener5 = new EncounterSocketAckListener(5);

    public static final EncounterSocketAckListener encounterListener6 = new EncounterSocketAckListener(6);

    /**
     * Event listeners, named after their constructor codes; codes 0 to 20 are assigned in the
     * block below and code 21 above.
     */
    public static final SocketListener socketListener0;

    public static final SocketListener socketListener1;

    public static final SocketListener socketListener10;

    public static final SocketListener socketListener11;

    public static final SocketListener socketListener12;

    public static final SocketListener socketListener13;

    public static final SocketListener socketListener14;

    public static final SocketListener socketListener15;

    public static final SocketListener socketListener16;

    public static final SocketListener socketListener17;

    public static final SocketListener socketListener18;

    public static final SocketListener socketListener19;

    public static final SocketListener socketListener2;

    public static final SocketListener socketListener20;

    public static final SocketListener socketListener3;

    public static final SocketListener socketListener4;

    public static final SocketListener socketListener5;

    public static final SocketListener socketListener6;

    public static final SocketListener socketListener7;

    public static final SocketListener socketListener8;

    public static final SocketListener socketListener9;

    /** The "chatBot-message" listener: the bot's next step goes to the open bot screen (AppConstants.chatBotEvents). */
    public static final SocketListener onChatBotMessage = new SocketListener(21);

    static {
        new SocketRequests();
        AppApplication appApplication = AppApplication.instance;
        // The repository wraps the database singleton. If getInstance throws here, class
        // initialization fails, and every later use of CallModules raises NoClassDefFoundError.
        EncounterRepository encounterRepository = new EncounterRepository(AppDatabase.getInstance());
        repository = encounterRepository;
        // Creation order inside this block is not visible to other classes: every field is
        // assigned before initialization completes. So socketListener13, socketListener15 and
        // ackListener29, created last, are as ready as the rest.
        socketListener0 = new SocketListener(0);
        socketListener10 = new SocketListener(10);
        socketListener11 = new SocketListener(11);
        socketListener12 = new SocketListener(12);
        socketListener14 = new SocketListener(14);
        socketListener16 = new SocketListener(16);
        socketListener17 = new SocketListener(17);
        socketListener18 = new SocketListener(18);
        socketListener19 = new SocketListener(19);
        socketListener20 = new SocketListener(20);
        socketListener1 = new SocketListener(1);
        socketListener2 = new SocketListener(2);
        socketListener3 = new SocketListener(3);
        socketListener4 = new SocketListener(4);
        socketListener5 = new SocketListener(5);
        socketListener6 = new SocketListener(6);
        socketListener7 = new SocketListener(7);
        socketListener8 = new SocketListener(8);
        socketListener9 = new SocketListener(9);
        ackListener0 = new SocketAckListener(0);
        ackListener2 = new SocketAckListener(2);
        ackListener3 = new SocketAckListener(3);
        ackListener4 = new SocketAckListener(4);
        ackListener5 = new SocketAckListener(5);
        ackListener6 = new SocketAckListener(6);
        ackListener7 = new SocketAckListener(7);
        ackListener8 = new SocketAckListener(8);
        ackListener9 = new SocketAckListener(9);
        ackListener10 = new SocketAckListener(10);
        ackListener11 = new SocketAckListener(11);
        ackListener12 = new SocketAckListener(12);
        ackListener13 = new SocketAckListener(13);
        ackListener14 = new SocketAckListener(14);
        ackListener15 = new SocketAckListener(15);
        ackListener16 = new SocketAckListener(16);
        ackListener17 = new SocketAckListener(17);
        ackListener18 = new SocketAckListener(18);
        ackListener19 = new SocketAckListener(19);
        // Ack codes jump from 19 to 21 and from 27 to 29; codes 20 and 28 have no instance here.
        ackListener21 = new SocketAckListener(21);
        ackListener22 = new SocketAckListener(22);
        ackListener23 = new SocketAckListener(23);
        ackListener24 = new SocketAckListener(24);
        ackListener25 = new SocketAckListener(25);
        ackListener26 = new SocketAckListener(26);
        ackListener27 = new SocketAckListener(27);
        socketListener13 = new SocketListener(13);
        ackListener29 = new SocketAckListener(29);
        socketListener15 = new SocketListener(15);
    }
}

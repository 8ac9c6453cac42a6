package app.tasks;

/** The two lifecycle points of a task a caller may react to: started (b) and ended (m). */
public interface TaskCallback {
    void b();

    void m();
}

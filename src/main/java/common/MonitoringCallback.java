package common;

import app.recycler.RecyclerClickListener;

/** Taps on the rows of a monitoring screen's option list (the patient detail screen's options). */
public interface MonitoringCallback extends RecyclerClickListener {
}

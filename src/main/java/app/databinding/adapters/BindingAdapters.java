package app.databinding.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The binding adapters the generated bindings call: list adapters for RecyclerViews, visibility
 * from a view model's LiveData, HTML and date texts, and vital icons by name.
 */
public final class BindingAdapters {

    /** Server date layouts the date adapters accept, most specific first. */
    private static final String[] INPUT_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "MM/dd/yyyy"};

    private static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy";

    private BindingAdapters() {
    }

    /** Gives the list its adapter; a null adapter leaves the current one. */
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void setAdapterData(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void bindRooms(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void bindItems(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void bindRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    /**
     * Shows or hides the view from a view-model value: an Integer is a View visibility constant,
     * a Boolean means shown or gone; no value hides the view.
     */
    private static void applyVisibility(View view, Object value) {
        int visibility;
        if (value instanceof Integer) {
            visibility = (Integer) value;
        } else if (value instanceof Boolean) {
            visibility = ((Boolean) value) ? View.VISIBLE : View.GONE;
        } else {
            visibility = View.GONE;
        }
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    private static Object valueOf(LiveData<?> liveData) {
        return liveData != null ? liveData.getValue() : null;
    }

    public static void setVisibility(View view, LiveData<?> liveData) {
        applyVisibility(view, valueOf(liveData));
    }

    public static void setVisibility(View view, Integer visibility) {
        applyVisibility(view, visibility);
    }

    public static void bindVisibility(View view, LiveData<?> liveData) {
        applyVisibility(view, valueOf(liveData));
    }

    public static void bindVisibility(View view, Integer visibility) {
        applyVisibility(view, visibility);
    }

    public static void setProgressVisibility(View view, LiveData<?> liveData) {
        applyVisibility(view, valueOf(liveData));
    }

    public static void bindProgressVisibility(View view, LiveData<?> liveData) {
        applyVisibility(view, valueOf(liveData));
    }

    public static void bindProgress(View view, LiveData<?> liveData) {
        applyVisibility(view, valueOf(liveData));
    }

    public static void setProgress(View view, LiveData<?> liveData) {
        applyVisibility(view, valueOf(liveData));
    }

    public static void bindLoading(View view, LiveData<?> liveData) {
        applyVisibility(view, valueOf(liveData));
    }

    public static void setLoading(View view, LiveData<?> liveData) {
        applyVisibility(view, valueOf(liveData));
    }

    /** Shows the progress view while the list it waits for has not arrived yet. */
    public static void showLoading(View view, LiveData<?> records) {
        applyVisibility(view, valueOf(records) == null);
    }

    /** Shows text that carries HTML markup; null shows nothing. */
    public static void setHtmlText(TextView textView, String html) {
        if (html == null) {
            textView.setText("");
        } else {
            textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    /** A plain text that hides its view while it is empty. */
    public static void setText(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void bindTimeText(TextView textView, String text) {
        setText(textView, text);
    }

    /** A server date shown in the given pattern; an unreadable date is shown as it came. */
    public static void setFormattedDate(TextView textView, String date, String pattern) {
        textView.setText(formatDate(date, pattern));
    }

    /** A "start - end" or single date shown in the given pattern. */
    public static void setTimeRange(TextView textView, String dateText, String pattern) {
        if (dateText != null && dateText.contains(" - ")) {
            String[] parts = dateText.split(" - ", 2);
            textView.setText(formatDate(parts[0].trim(), pattern) + " - " + formatDate(parts[1].trim(), pattern));
        } else {
            textView.setText(formatDate(dateText, pattern));
        }
    }

    public static void setBirthDate(TextView textView, String birthDate, String pattern) {
        textView.setText(formatDate(birthDate, pattern));
    }

    public static void setBirthdate(TextView textView, String birthDate, String pattern) {
        textView.setText(formatDate(birthDate, pattern));
    }

    private static String formatDate(String date, String pattern) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        SimpleDateFormat output;
        try {
            output = new SimpleDateFormat(pattern != null ? pattern : DEFAULT_DATE_FORMAT, Locale.getDefault());
        } catch (IllegalArgumentException e) {
            output = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault());
        }
        for (String inputFormat : INPUT_FORMATS) {
            SimpleDateFormat input = new SimpleDateFormat(inputFormat, Locale.US);
            input.setLenient(false);
            try {
                Date parsed = input.parse(date);
                if (parsed != null) {
                    return output.format(parsed);
                }
            } catch (ParseException ignored) {
                // try the next layout
            }
        }
        return date;
    }

    /** A vital's icon by its drawable name; an unknown or missing name clears the image. */
    public static void setImage(ImageView imageView, String imageName) {
        int resId = 0;
        if (imageName != null && !imageName.isEmpty()) {
            resId = imageView.getResources().getIdentifier(imageName, "drawable",
                    imageView.getContext().getPackageName());
        }
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public static void bindImage(ImageView imageView, String imageName) {
        setImage(imageView, imageName);
    }
}

/*
 * Shared error handler for the music screen's requests: any Volley error hides the given progress
 * wheel and toasts the txt_failed_to_load string. The error's own details are not shown.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alledex.ttmaxtv.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A content screen's failed request: hides its wheel and says so.
 */
public class HideLoadingErrorListener implements Response.ErrorListener {

    /**
     * Used both for the toast and for getString, so it must be a live context, such as the
     * activity the subclasses pass.
     */
    public final Context context;
    public final View progressWheel;

    public HideLoadingErrorListener(Context context, View progressWheel) {
        this.context = context;
        this.progressWheel = progressWheel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(context, context.getString(R.string.txt_failed_to_load), Toast.LENGTH_SHORT).show();
    }
}

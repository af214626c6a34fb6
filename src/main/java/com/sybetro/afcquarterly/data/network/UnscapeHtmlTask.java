package com.sybetro.afcquarterly.data.network;

import android.os.AsyncTask;
import android.util.Pair;

import com.sybetro.afcquarterly.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unescapes the HTML of each (view id, text) pair off the main thread, then hands the pairs, in
 * the order given, to the listener on the main thread.
 */
public class UnscapeHtmlTask extends AsyncTask<Pair<Integer, String>, Void, List<Pair<Integer, String>>> {

    /**
     * Receives the (view id, plain text) pairs.
     */
    public interface HtmlUnescapedListener {
        void onHtmlUnescaped(List<Pair<Integer, String>> unescapedStrings);
    }

    private final HtmlUnescapedListener mListener;

    public UnscapeHtmlTask(HtmlUnescapedListener listener) {
        mListener = listener;
    }

    @Override
    protected List<Pair<Integer, String>> doInBackground(Pair<Integer, String>... pairs) {
        List<Pair<Integer, String>> unescaped = new ArrayList<>();
        for (Pair<Integer, String> pair : pairs) {
            unescaped.add(Pair.create(pair.first, CommonUtils.fromHtml(pair.second).toString()));
        }
        return unescaped;
    }

    @Override
    protected void onPostExecute(List<Pair<Integer, String>> unescaped) {
        mListener.onHtmlUnescaped(unescaped);
    }
}

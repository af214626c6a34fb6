/*
 * Base for fragments hosted by BaseActivity. onCreateView inflates the subclass's layout, binds
 * its views and fetches the shared DataAdapter. onAttach keeps the host only if it is a
 * BaseActivity, and onDetach clears it. isNetworkConnected goes through that host and returns
 * false when there is none. The instance is retained across configuration changes.
 */
package com.sybetro.afcquarterly.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybetro.afcquarterly.AFMQuarterly;
import com.sybetro.afcquarterly.data.db.DataAdapter;
import com.sybetro.afcquarterly.service.NetWorkChangeReceiver;

public abstract class BaseFragment extends Fragment {

    public Unbinder mUnBinder;
    public BaseActivity mActivity;
    public View mView;
    public NetWorkChangeReceiver mNetworkChangeReceiver;
    public DataAdapter mDataAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A retained fragment keeps its fields across configuration changes, and its onCreate and
        // onDestroy are not repeated when the activity is recreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container.
        mView = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
        setUnBinder(ButterKnife.bind(this, mView));
        mDataAdapter = DataAdapter.getInstance(AFMQuarterly.getInstance());
        return mView;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hosts that are not a BaseActivity leave mActivity null, which makes isNetworkConnected
        // return false.
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached();
        }
    }

    /**
     * Checks for internet through the attached activity
     */
    public boolean isNetworkConnected() {

        if (mActivity != null) {
            return mActivity.isNetworkConnected();
        }
        return false;
    }

    /**
     * Gets the attached activity
     */
    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    /**
     * Stores the butter knife unbinder
     */
    public void setUnBinder(Unbinder unBinder) {
        this.mUnBinder = unBinder;
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment holds no reference to an activity it has left.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {

        // Views are unbound only here, and each onCreateView replaces mUnBinder with the newest
        // binding.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }

        super.onDestroy();
    }

    protected abstract int getLayoutId();

}

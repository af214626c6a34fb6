/*
 * Runs the home screen, which shows the verse of the day, a list of weekly lessons and a list of
 * devotionals. onCreateView builds two RetrofitManager-backed helpers and sets up both
 * RecyclerViews. It then starts loads that show cached data first and network data afterwards.
 * onResume binds a stored verse, or requests one when connected; when offline it registers a
 * connectivity receiver, whose onNetworkRestored callback reloads everything. Verse text and
 * version label are unescaped asynchronously and return through onHtmlUnescaped keyed by view id,
 * while verseText, reference and version feed the popup's copy action.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.api.ApiController;
import com.sybetro.afcquarterly.data.api.RetrofitManager;
import com.sybetro.afcquarterly.data.network.UnscapeHtmlTask;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.DailyModel;
import com.sybetro.afcquarterly.model.Item;
import com.sybetro.afcquarterly.model.Votd;
import com.sybetro.afcquarterly.model.VotdError;
import com.sybetro.afcquarterly.model.VotdResponse;
import com.sybetro.afcquarterly.model.WeekModel;
import com.sybetro.afcquarterly.service.NetWorkChangeReceiver;
import com.sybetro.afcquarterly.ui.activity.CompareVersionsActivity;
import com.sybetro.afcquarterly.ui.adapter.AllDevotionalAdapter;
import com.sybetro.afcquarterly.ui.adapter.WeekLessonAdapter;
import com.sybetro.afcquarterly.ui.base.BaseFragment;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.DevotionalsUtils;
import com.sybetro.afcquarterly.utils.VotdUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import timber.log.Timber;

public class HomeFragment extends BaseFragment implements UnscapeHtmlTask.HtmlUnescapedListener,
NetWorkChangeReceiver.NetworkConnectionRestoredListener
{
    private static Retrofit retrofit;

    /**
     * Backing list handed to WeekLessonAdapter.set; it is cleared and refilled in place, so the
     * adapter keeps the same list instance across batches.
     */
    ArrayList<WeekModel> mLessons = new ArrayList<>();
    /**
     * Backing list for the devotional adapter; every batch, even an empty one, clears it before
     * refilling.
     */
    ArrayList<Item> mDevotionals = new ArrayList<>();
    /**
     * Both managers lay out vertically and are not reversed; mLayout serves devotionals and
     * mLayoutWeek serves lessons.
     */
    private LinearLayoutManager mLayout, mLayoutWeek;
    private PreferenceHelper prefManager;

    /**
     * Set together only by bindVerseToUi and read by the popup copy action; version stays at its
     * previous value (null at first) when the verse's version name matches none of the six known
     * names.
     */
    String verseText;
    String reference;
    String version;

    @BindView(R.id.reference)
    TextView mReferenceTextView;

    @BindView(R.id.verse)
    TextView mVerseTextView;

    @BindView(R.id.version)
    TextView mVersionView;

    @BindView(R.id.share_verse)
    ImageView mShareVerse;

    @BindView(R.id.more)
    ImageView mMore;

    @BindView(R.id.no_internet_screen)
    ConstraintLayout mInternetNotice;

    @BindView(R.id.devotionals)
    RecyclerView mDailyList;

    @BindView(R.id.week_lesson_list)
    RecyclerView mWeekList;

    @BindView(R.id.devotional_tag)
    TextView mDevListTag;

    @BindView(R.id.week_list_tag)
    TextView mWeekListTag;

    /**
     * Devotionals and lessons each get their own RetrofitManager instance, built in onCreateView.
     */
    RetrofitManager mRetrofitManagerDev;
    RetrofitManager mRetrofitManager;

    DevotionalsUtils mDevotionalsUtils;
    CommonUtils mCommonUtils;

    AllDevotionalAdapter mDevotionalAdapter;

    WeekLessonAdapter mWeekAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The views used below (mWeekList, mDailyList, mShareVerse, mMore) must already be bound
        // when super returns, because the next steps touch them directly.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        mRetrofitManager = new RetrofitManager(getBaseActivity());
        mCommonUtils = new CommonUtils(mRetrofitManager);

        mRetrofitManagerDev = new RetrofitManager(getBaseActivity());
        mDevotionalsUtils = new DevotionalsUtils(mRetrofitManagerDev);

        prefManager = new PreferenceHelper(getBaseActivity());

        // Adapters are attached before the fetches start, so the subscribers can always call
        // setData or set on them.
        initLessons();
        initDevotionals();

       fetchLessons();
        fetchDevotional();

        Analytics.analytics(getBaseActivity(), "app", "Home_Fragment");


        // Sharing reads whatever the verse and reference views show at click time, which can be
        // the offline or error message.
        mShareVerse.setOnClickListener(view -> CommonUtils.shareVerse(getBaseActivity(), mVerseTextView, mReferenceTextView));
        mMore.setOnClickListener(view -> showPopup(mMore));

        return mView;
    }

    /**
     * The lesson list gets its adapter and a vertical layout manager; this must run before
     * fetchLessons delivers data.
     */
    private void initLessons()
    {
        mWeekAdapter = new WeekLessonAdapter(getBaseActivity());
        mLayoutWeek = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mWeekList.setLayoutManager(mLayoutWeek);
        mWeekList.setAdapter(mWeekAdapter);
    }

    private void initDevotionals()
    {
        mDevotionalAdapter = new AllDevotionalAdapter(getBaseActivity());
        mLayout = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mDailyList.setLayoutManager(mLayout);
        mDailyList.setAdapter(mDevotionalAdapter);
    }

    /**
     * The network request is started from doFinally, so it begins only after the cache stream
     * completes, errors or is disposed. Each batch replaces the items of mDevotionals.
     */
    public void fetchDevotional() {

        // Show cached devotionals first, then refresh from the network once the cache stream ends
        mDevotionalsUtils.getCachedDevotionals()
                .doFinally(() -> mDevotionalsUtils.getDevotionals()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Function<DailyModel, List<Item>>() {
                            // Takes the item list out of the feed's channel; for a feed whose
                            // channel holds 5 items, the subscriber receives those 5.
                            @Override
                            public List<Item> apply(DailyModel dailyModel) throws Exception {
                                return dailyModel.getChannel().getItems();
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                throwable.printStackTrace();
                            }
                        })
                        .onErrorReturn(new Function<Throwable, List<Item>>() {
                            @Override
                            public List<Item> apply(Throwable throwable) throws Exception {

                                return null;
                            }
                        })
                        .subscribe(new Consumer<List<Item>>() {
                            @Override
                            public void accept(List<Item> data) throws Exception
                            {
                                // The list and the tag's visibility follow the latest batch.
                                mDevListTag.setVisibility(View.VISIBLE);
                                // Clearing first makes each batch replace the list, so a network
                                // batch of 4 after a cached batch of 6 leaves 4 items, not 10.
                                mDevotionals.clear();
                                mDevotionals.addAll(data);
                                mDevotionalAdapter.setData(mDevotionals);

                                if(data.isEmpty()) {
                                    mDevListTag.setVisibility(View.GONE);
                                }


                            }
                        },
                                new Consumer<Throwable>() {
                            // Errors that reach here leave the current list and tag unchanged.
                            @Override
                            public void accept(Throwable throwable) throws Exception {


                            }
                        }))

        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<DailyModel, List<Item>>() {
                    // Same extraction as the network chain, applied to the cached feed.
                    @Override
                    public List<Item> apply(DailyModel dailyModel) throws Exception {
                        return dailyModel.getChannel().getItems();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        throwable.printStackTrace();
                    }
                })
                .onErrorReturn(new Function<Throwable, List<Item>>() {
                    @Override
                    public List<Item> apply(Throwable throwable) throws Exception {

                        return null;
                    }
                })
                .subscribe(new Consumer<List<Item>>() {
                    @Override
                    public void accept(List<Item> data) throws Exception
                    {
                        // The cached batch is shown here first; the network batch started from
                        // doFinally later overwrites it through the subscriber above.
                        mDevListTag.setVisibility(View.VISIBLE);
                        mDevotionals.clear();
                        mDevotionals.addAll(data);
                        mDevotionalAdapter.setData(mDevotionals);

                        if(data.isEmpty()) {
                            mDevListTag.setVisibility(View.GONE);
                        }


                    }
                },
                        new Consumer<Throwable>() {
                            // A failed cache load leaves the list as it was.
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    /**
     * Cached lessons first, then the network, as with devotionals. Here only a non-empty batch
     * replaces mLessons.
     */
    private void fetchLessons()
    {
        // Show cached lessons first, then refresh from the network once the cache stream ends
        mCommonUtils.getCachedLessons()
                .doFinally(() -> mCommonUtils.getLessons()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Function<ArrayList<WeekModel>, List<WeekModel>>() {
                            // Identity map that only widens ArrayList<WeekModel> to
                            // List<WeekModel> for the typed steps after it.
                            @Override
                            public List<WeekModel> apply(ArrayList<WeekModel> data) throws Exception
                            {
                                return data;
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                throwable.printStackTrace();
                            }
                        })
                        .onErrorReturn(new Function<Throwable, List<WeekModel>>() {
                            @Override
                            public List<WeekModel> apply(Throwable throwable) throws Exception {

                                return null;
                            }
                        })
                        .subscribe(new Consumer<List<WeekModel>>() {
                            @Override
                            public void accept(List<WeekModel> data) throws Exception
                            {
                               // An empty batch hides the tag but keeps the earlier lessons; for
                               // example, 3 cached weeks followed by an empty network result still
                               // shows those 3 weeks with the tag hidden.
                               if(!data.isEmpty())
                               {
                                   mLessons.clear();
                                   mLessons.addAll(data);
                                   mWeekListTag.setVisibility(View.VISIBLE);
                                   mWeekAdapter.set(mLessons);
                               } else {
                                   mWeekListTag.setVisibility(View.GONE);

                               }
                            }
                        },
                                new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }))

        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        throwable.printStackTrace();
                    }
                })
                .onErrorReturn(new Function<Throwable, ArrayList<WeekModel>>() {
                    @Override
                    public ArrayList<WeekModel> apply(Throwable throwable) throws Exception {

                        return null;
                    }
                })
                .subscribe(new Consumer<List<WeekModel>>() {
                    @Override
                    public void accept(List<WeekModel> data) throws Exception
                    {
                        // Same rule as the network subscriber: only a non-empty batch replaces
                        // mLessons.
                        if(!data.isEmpty())
                        {
                            mLessons.clear();
                            mLessons.addAll(data);
                            mWeekListTag.setVisibility(View.VISIBLE);
                            mWeekAdapter.set(mLessons);
                        } else {
                            mWeekListTag.setVisibility(View.GONE);
                        }
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
    }







    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        isNetworkConnected();

        // A verse saved by VotdUtil is bound with no network request, and in that case lessons are
        // not refetched here.
        Votd votd = VotdUtil.getVerse(getBaseActivity());
        if (votd != null)
        {

            bindVerseToUi(votd);

        }

        else
        {
            if (isNetworkConnected())
            {
                // Verse and lessons are loaded only when no stored verse exists and the device is
                // connected; this is in addition to the lesson fetch in onCreateView.
                requestVerseOfTheDay();

                fetchLessons();

                mShareVerse.setVisibility(View.VISIBLE);
            }

            else
            {
                // Offline, the message replaces the verse text and the share button is hidden
                // until onNetworkRestored shows it again.
                bindErrorToUi(getString(R.string.error_disconnected_from_internet));
                mShareVerse.setVisibility(View.GONE);

                // The receiver calls back onNetworkRestored through the listener interface this
                // fragment implements.
                mNetworkChangeReceiver = new NetWorkChangeReceiver(this);

                IntentFilter intentFilter = new IntentFilter();
                // Listens for the platform connectivity-change broadcast action.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                getBaseActivity().registerReceiver(mNetworkChangeReceiver, intentFilter);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The field is not cleared here, so onDestroy tries again and its catch absorbs the error
        // Android raises for a receiver that is not registered.
        if (mNetworkChangeReceiver != null) {
            try {
                getBaseActivity().unregisterReceiver(mNetworkChangeReceiver);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Catches any Exception, so a second unregister after onStop does not crash.
        if (mNetworkChangeReceiver != null) {
            try {
                getBaseActivity().unregisterReceiver(mNetworkChangeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Setting the field to null after unregistering makes onStop and onDestroy skip their
     * unregister calls; the method then reloads devotionals, verse and lessons and shows the share
     * button.
     */
    @Override
    public void onNetworkRestored() {
        if (mNetworkChangeReceiver != null) {
            getBaseActivity().unregisterReceiver(mNetworkChangeReceiver);
            mNetworkChangeReceiver = null;
        }

        fetchDevotional();
        requestVerseOfTheDay();
        mShareVerse.setVisibility(View.VISIBLE);

        fetchLessons();

    }

    /**
     * Asks the verse API for JSON in the KJV version and delivers the result to VOTDSubscriber on
     * the main thread.
     */
    private void requestVerseOfTheDay()
    {

        ApiController.instance(getBaseActivity())
                .getVerseOfTheDay("json", getString(R.string.bible_version_kjv))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, VotdResponse>() {
                    @Override
                    public VotdResponse apply(Throwable throwable) throws Exception {
                        return null;
                    }
                })
                .subscribe(new VOTDSubscriber());
    }

    /**
     * Keeps the last response from onNext and acts on it only in onComplete.
     */
    public class VOTDSubscriber implements Observer<VotdResponse> {
        private VotdResponse mVotdResponse;

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(VotdResponse response) {
            mVotdResponse = response;
        }

        @Override
        public void onError(Throwable e) {

            try {
                // Every error path, including an error field inside the response, shows the same
                // generic error string in the verse view.
                bindErrorToUi(getString(R.string.error_state));
            } catch (NullPointerException npe) {
            }
        }

        @Override
        public void onComplete() {
            // A null error field means success: the verse is bound and then stored, so the next
            // onResume binds it from storage without a request.
            if (mVotdResponse.error == null) {
                try {
                    bindVerseToUi(mVotdResponse.votd);

                    VotdUtil.putVerse(getBaseActivity(), mVotdResponse.votd);
                } catch (NullPointerException npe) {
                }
            } else {
                // The response's error is wrapped in VotdError and sent through onError, so
                // failures display the same way whatever their source.
                onError(new VotdError(mVotdResponse.error));
            }
        }
    }


    /**
     * The reference appears at once, prefixed with an em dash; verse text and version label appear
     * later through onHtmlUnescaped.
     */
    public void bindVerseToUi(Votd votd) {

        mReferenceTextView.setText("\u2014" + votd.displayRef);

        verseText = votd.text;
        reference = votd.displayRef;
        Timber.d(votd.version);

        // Case-insensitive mapping to one of six string resources; for example, "KING JAMES
        // VERSION" selects bible_version_kjv, while an unmatched name leaves version unchanged.
        if (votd.version.equalsIgnoreCase("king james version")) {
            version = getString(R.string.bible_version_kjv);
        } else if (votd.version.equalsIgnoreCase("new king james version")) {
            version = getString(R.string.bible_version_nkjv);
        } else if (votd.version.equalsIgnoreCase("New International Version")) {
            version = getString(R.string.bible_version_niv);
        } else if (votd.version.equalsIgnoreCase("the message")) {
            version = getString(R.string.bible_version_msg);
        } else if (votd.version.equalsIgnoreCase("amplified bible")) {
            version = getString(R.string.bible_version_amp);
        } else if (votd.version.equalsIgnoreCase("new living translation")) {
            version = getString(R.string.bible_version_nlt);
        }

        // Each pair carries the target view id, so the callback knows where each unescaped string
        // goes; the label uses bibleVersion in parentheses, not the mapped version field.
        UnscapeHtmlTask unscaper = new UnscapeHtmlTask(this);
        unscaper.execute(Pair.create(R.id.verse, votd.text),
                Pair.create(R.id.version, "(" + votd.bibleVersion + ")"));
    }

    @Override
    public void onHtmlUnescaped(List<Pair<Integer, String>> unescapedStrings) {
        for (Pair<Integer, String> pair : unescapedStrings) {
            // Results are routed by view id, and any id other than verse or version is ignored.
            switch (pair.first) {
                case R.id.verse:
                    mVerseTextView.setText(pair.second);



                    break;

                case R.id.version:
                    mVersionView.setText(pair.second);

                    break;
            }
        }
    }

    /**
     * Only the verse view changes, so the reference and version views keep their earlier text.
     */
    public void bindErrorToUi(String error) {

        mVerseTextView.setText(error);
    }



    /**
     * Inflates votd_menu into a popup anchored on the given view.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.votd_menu, popup.getMenu());
        popup.show();

        // The listener is attached after show(), which still works because clicks only arrive
        // later.
        popup.setOnMenuItemClickListener (new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.copy && verseText != null) {
                    // Joins text, reference and version with newlines. These fields are set only
                    // by bindVerseToUi, so before a verse is bound nothing is copied.
                    CommonUtils.copyToClipboard(getActivity(), verseText.concat("\n").concat(reference).concat("\n").concat(version));
                }
                // Opens CompareVersionsActivity with slide_down and slide_up as the transition
                // animations.
                if (item.getItemId() == R.id.compare) {
                    startActivity(new Intent(getActivity(), CompareVersionsActivity.class));
                    getActivity().overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                }
                // Returns false for every item, including the two it handles.
                return false;
            }
        });
    }
}

/*
 * Tests search: the hot keywords and history on SearchActivity, and the results screens. searchFor
 * types a keyword into the search box and fires the done action, returning the intent that opens
 * OneHundredActivity with that keyword. openSearch builds a fresh SearchActivity and waits for its
 * five hot keywords, so reopening it shows what the history kept in preferences.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.OneHundredActivity;
import com.dorbero.yungoutime.activity.SearchActivity;
import com.dorbero.yungoutime.fragment.OneHandredFragment;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.PrefsHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H5: search with its hot keywords and history, and the results. */
public class SearchTest extends GoodsShop {
    private SearchActivity search;

    private SearchActivity openSearch() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        RecyclerView hot = activity.findViewById(R.id.hot_search_fl);
        // Five hot keywords mark the page as loaded.
        waitFor(() -> hot.getAdapter().getItemCount() == 5);
        return activity;
    }

    private Intent searchFor(String keyword) {
        EditText input = search.findViewById(R.id.activity_search_et);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return next(search);
    }

    @Test
    public void searchShowsHotKeywordsFindsGoodsAndKeepsTheHistory() throws Exception {
        // Emptying the stored history starts the test from a known state.
        PrefsHelper.putString(AppContext.getContext(), "historySearch", "");
        search = openSearch();
        assertEquals("[手机, 耳机, 笔记本, 充值卡, 红包]", texts(search.findViewById(R.id.hot_search_fl)).toString());

        Intent results = searchFor("耳机");
        assertEquals(OneHundredActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("耳机", results.getStringExtra("keyword"));
        OneHundredActivity found = Robolectric.buildActivity(OneHundredActivity.class, results).setup().visible().get();
        RecyclerView goods = found.findViewById(R.id.rv_product);
        // Only one goods matches this keyword.
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("[无线降噪耳机]", CategoryTest.titles(goods).toString());

        // A hot keyword searches too; the history keeps the newest five, newest first.
        ((RecyclerView) search.findViewById(R.id.hot_search_fl)).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("笔记本", next(search).getStringExtra("keyword"));
        // Of these five searches, one repeats an earlier keyword: 耳机 then shows once, in its new
        // place, and older entries beyond five drop out.
        for (String k : new String[]{"电视", "坚果", "手表", "耳机", "红包"}) searchFor(k);
        // A short idle lets the history list redraw.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        RecyclerView history = search.findViewById(R.id.history_search_fl);
        assertEquals("[红包, 耳机, 手表, 坚果, 电视]", texts(history).toString());

        // The history is kept for the next search; its first keyword searches again.
        search = openSearch();
        history = search.findViewById(R.id.history_search_fl);
        assertEquals("[红包, 耳机, 手表, 坚果, 电视]", texts(history).toString());
        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("耳机", next(search).getStringExtra("keyword"));

        search.findViewById(R.id.button_delete_rl).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        // The delete button empties the history list.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.history_search_fl)).getAdapter().getItemCount());
        search = openSearch();
        // Reopening shows that the clearing was stored as well.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.history_search_fl)).getAdapter().getItemCount());
    }

    @Test
    public void noGoodsFoundShowsTheEmptyViewWhoseButtonGoesHome() throws Exception {
        // No goods match this keyword, so the results page shows its empty view.
        Intent intent = new Intent(AppContext.getContext(), OneHundredActivity.class).putExtra("keyword", "冰箱").putExtra("name", "冰箱");
        OneHundredActivity found = Robolectric.buildActivity(OneHundredActivity.class, intent).setup().visible().get();
        View empty = found.findViewById(R.id.btn_emptyview);
        waitFor(() -> ((View) empty.getParent()).getVisibility() == View.VISIBLE);
        empty.performClick();
        Intent home = next(found);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Its button returns to MainActivity with the home fragment named in index.
        assertEquals("IndianaFragment", home.getStringExtra("index"));
    }

    @Test
    public void theResultsFragmentListsTheGoodsItsActivityNames() throws Exception {
        // A plain FragmentActivity carries the keyword in its intent, and the fragment reads it
        // from its host.
        Intent intent = new Intent(AppContext.getContext(), FragmentActivity.class).putExtra("keyword", "充值卡");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().visible().get();
        OneHandredFragment results = new OneHandredFragment();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, results).commitNow();
        RecyclerView goods = results.getView().findViewById(R.id.rv_product);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("[话费充值卡 100元]", CategoryTest.titles(goods).toString());
    }
}

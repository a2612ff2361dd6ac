/*
 * Grid of guide entries read from the local ActiveAndroid database and filtered by a search
 * category. The category comes from an intent extra, defaults to ALL and can be changed later from
 * the options menu. Each change stores the new category and calls setAdapter, which replaces the
 * adapter's list with the matching query result. Tapping a cell opens the detail screen for that
 * entry's main id.
 */
package gr.melriren.casinorodos;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.activeandroid.query.Select;
import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.OptionsMenu;
import com.googlecode.androidannotations.annotations.SystemService;
import com.googlecode.androidannotations.annotations.ViewById;

import gr.melriren.casinorodos.adapters.MainAdapter;
import gr.melriren.casinorodos.db.Main;

import java.util.List;

@EActivity(R.layout.activity_guides_search)
@OptionsMenu(R.menu.guides_search)
public class GuidesSearchActivity extends Activity {

    @ViewById(R.id.result)
    GridView gridView;
    @SystemService
    LayoutInflater inflater;

    @Extra
    SEARCH_TYPE searchType;

    MainAdapter adapter;

    @AfterViews
    void afterViews() {

        // A missing extra falls back to ALL, which also keeps the switch in setAdapter from
        // receiving null.
        searchType = searchType == null ? SEARCH_TYPE.ALL : searchType;

        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Gives the adapter half the screen width in pixels, e.g. 1080 becomes 540.
        adapter = new MainAdapter(inflater, (dm.widthPixels / 2));

        // The adapter is attached before it has data; setAdapter fills its list just after.
        gridView.setAdapter(adapter);

        setAdapter();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item at position i is cast to Main, and its main id is the only data passed
                // to the detail screen.
                MainDetailActivity_.intent(GuidesSearchActivity.this).mainId(((Main) adapter.getItem(i)).getMainId()).start();
            }
        });
    }

    private void setAdapter() {
        switch (searchType) {

            case BEACHES:
                adapter.setList(Main.findBySubcategory("Beaches"));
                break;
            case ATTRACTIONS:
                adapter.setList(Main.findBySubcategory("Attractions"));
                break;
            case VILLAGES:
                // Villages also lists the Areas and Towns subcategories.
                adapter.setList(Main.findBySubcategory("Villages", "Areas", "Towns"));
                break;
            case MUSEUMS:
                adapter.setList(Main.findBySubcategory("Museums"));
                break;
            // Reached only for ALL, since the other four values have their own cases; it loads
            // every Main row without a filter.
            default:
                List<Main> l = new Select().from(Main.class).execute();
                adapter.setList(l);
        }
    }

    @OptionsItem(R.id.menu_beaches)
    void showBeaches() {
        // Each menu handler sets the field first, because setAdapter reads the category from the
        // field rather than from a parameter.
        searchType = SEARCH_TYPE.BEACHES;
        setAdapter();
    }

    @OptionsItem(R.id.menu_attractions)
    void showAttractions() {
        searchType = SEARCH_TYPE.ATTRACTIONS;
        setAdapter();
    }

    @OptionsItem(R.id.menu_villages)
    void showVillages() {
        searchType = SEARCH_TYPE.VILLAGES;
        setAdapter();
    }

    @OptionsItem(R.id.menu_museum)
    void showMuseums() {
        searchType = SEARCH_TYPE.MUSEUMS;
        setAdapter();
    }

    @OptionsItem(R.id.menu_all)
    void showAll() {
        searchType = SEARCH_TYPE.ALL;
        setAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

    public enum SEARCH_TYPE {
        ALL,
        BEACHES,
        ATTRACTIONS,
        VILLAGES,
        MUSEUMS
    }
}

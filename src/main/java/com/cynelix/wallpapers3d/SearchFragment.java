/*
 * Search screen fragment: it inflates the search layout, embeds a WallpaperFragments list for the
 * SEARCH tab, and wires the text box to a shared query Subject taken from the TitleHolder
 * component. Clicking the search button or picking a suggestion publishes the query text to that
 * Subject, and every published query hides the soft keyboard. A SearchLoader fetches keyword
 * suggestions each time the lifecycle reaches ON_RESUME, and the results fill the
 * AutoCompleteTextView's dropdown.
 */
package com.cynelix.wallpapers3d;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.cynelix.core.loaders.serach.SearchLoader;
import com.cynelix.core.loaders.serach.SearchParams;
import com.cynelix.core.loaders.serach.SearchResponse;
import com.cynelix.core.models.WallpaperTab;
import com.obsavo.group.BindingGroup;
import com.obsavo.api.ApiError;
import com.obsavo.conditions.Conditions;
import com.obsavo.fragment.BaseFragment;
import com.obsavo.lifecycle.LifecycleEvent;
import com.obsavo.observe.Action;
import com.obsavo.observe.NoOpConsumer;
import com.obsavo.observe.Observer;
import com.obsavo.observe.Observers;
import com.obsavo.callback.Callbacks;
import com.obsavo.subject.Subject;
import com.obsavo.views.HostProvider;

import java.util.ArrayList;
import java.util.List;

import hd.cynelix.tapety_3d_vectorial.R;

public class SearchFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_wallpaper_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The flag is set before super.onActivityCreated, so the superclass call already sees it;
        // swapping these two lines changes that.
        super.setInitialized(false);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitialize(final BindingGroup group, Bundle savedInstanceState) {
        final HostProvider<AutoCompleteTextView> searchInput = bindView(R.id.etbxSearch);
        // Registered as a group action instead of being run here; the tag check in
        // showSearchFragment keeps repeated runs from adding a second list.
        group.addAction(() -> showSearchFragment());
        Subject<String> queryChanges = getComponent(TitleHolder.class).getTitleHolder();
        Action submitQuery = createSuggestionBinding(queryChanges, searchInput);
        group.bindClick(submitQuery, bindView(R.id.btnSearch));
        Action performSearch = createSearchPipeline(searchInput);
        // Suggestions are loaded again on each ON_RESUME, so returning to the screen fetches
        // keywords anew.
        getLifecycleSubject().subscribe(Conditions.is(LifecycleEvent.ON_RESUME), Observers.fromAction(performSearch));
        // Every published query hides the keyboard, whether it came from the button or from a
        // suggestion pick.
        queryChanges.subscribe(Conditions.defaultPolicy(), Observers.fromAction(createHideKeyboardAction()));
        // bindWithProvider hands over the view behind searchInput, and only then is the suggestion
        // click listener attached to it.
        group.bindWithProvider(view -> bindSuggestionClicks(queryChanges, (AutoCompleteTextView) view), searchInput);
    }

    final void showSearchFragment() {
        android.support.v4.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The tag lookup stops repeated calls from stacking duplicate list fragments; the
        // transaction is still committed when nothing was added.
        if (getChildFragmentManager().findFragmentByTag("SEARCH_FRAGMENT") == null)
            transaction.add(R.id.container, WallpaperFragments.newInstance(WallpaperTab.SEARCH), "SEARCH_FRAGMENT");
        transaction.commit();
    }

    static void onSuggestionSelected(Subject<String> queryChanges, AdapterView<?> adapter, View view, int position, long id) {
        // position indexes the adapter's items, so picking the second dropdown row publishes
        // element 1 of the suggestions array.
        queryChanges.publish((String) adapter.getItemAtPosition(position));
    }

    private static void bindSuggestionClicks(Subject<String> queryChanges, AutoCompleteTextView searchInput) {
        searchInput.setOnItemClickListener((AdapterView<?> adapter, View view, int position, long id) -> onSuggestionSelected(queryChanges, adapter, view, position, id));
    }

    private Action createHideKeyboardAction() {
        return () -> hideKeyboard();
    }

    final void hideKeyboard() {
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (view != null)
            mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private Action createSearchPipeline(HostProvider<AutoCompleteTextView> searchInput) {
        Observer<SearchResponse> pipeline = (SearchResponse value) -> showSuggestions(searchInput, value);
        Observer<ApiError> loadingCallback = NoOpConsumer.create();
        SearchLoader loader = new SearchLoader(Callbacks.of(pipeline, loadingCallback));
        return () -> startSearch(loader);
    }

    private void showSuggestions(HostProvider searchInput, SearchResponse result) {
        List<String> hits = result.getKeywords();
        // A null keyword list is treated as empty, which gives an adapter with no suggestions.
        if (hits == null)
            hits = new ArrayList<>();
        String[] suggestions = hits.toArray(new String[hits.size()]);
        Context context = getContext();
        // Results that arrive while getContext() returns null are dropped, because the adapter needs a
        // context.
        if (context != null) {
            // simple_list_item_1 shows each keyword as one text row, and the threshold of 1 set
            // below opens the dropdown after the first typed character.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestions);
            ((AutoCompleteTextView) searchInput.get()).setAdapter(adapter);
            ((AutoCompleteTextView) searchInput.get()).setThreshold(1);
        }
    }

    private static void startSearch(SearchLoader loader) {
        // Each search uses a fresh SearchParams and a null first argument; the typed text is not
        // passed to the loader.
        loader.load(null, new SearchParams());
    }

    private Action createSuggestionBinding(Subject<String> queryChanges, HostProvider<AutoCompleteTextView> searchInput) {
        return () -> submitQuery(searchInput, queryChanges);
    }

    private static void submitQuery(HostProvider searchInput, Subject queryChanges) {
        // The text box is read at click time, so the query is whatever is typed then; an empty box
        // publishes an empty string.
        queryChanges.publish(((AutoCompleteTextView) searchInput.get()).getText().toString());
    }
}

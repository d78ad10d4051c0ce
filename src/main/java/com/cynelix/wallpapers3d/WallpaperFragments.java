/*
 * Shows a grid of wallpapers for the WallpaperTab stored in its arguments. onInitialize connects a
 * RecyclerView, a swipe-refresh container and an ad view through observers, holders and lifecycle
 * subscriptions. loadWallpapers switches the refresh indicator on and starts a WallpaperListLoader
 * using the tab, the data version and the current query, and a WallpaperLoadCallback receives the
 * results. The search text and the first visible row are kept in registered state holders, and the
 * row is captured when state is saved. Small helper classes in this package call back into the
 * static and package-level methods here.
 */
package com.cynelix.wallpapers3d;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cynelix.core.loaders.wallpaperList.WallpaperListLoader;
import com.cynelix.core.loaders.wallpaperList.WallpaperListRequest;
import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.models.WallpaperTab;
import com.cynelix.core.statics.BaseAppContext;
import com.cynelix.wallpapers3d.controls.SpacingItemDecoration;
import com.cynelix.wallpapers3d.preview.SelectedWallpaperManipulator;
import com.cynelix.wallpapers3d.preview.WallpaperIdsManipulator;
import com.cynelix.wallpapers3d.preview.WallpaperPreviewActivity;
import com.obsavo.adapter.ItemAdapter;
import com.obsavo.links.Binding;
import com.obsavo.links.ConsumerBinding;
import com.obsavo.conditions.Conditions;
import com.obsavo.convert.Converters;
import com.obsavo.observe.Observer;
import com.obsavo.fragment.BaseFragment;
import com.obsavo.group.BindingGroup;
import com.obsavo.intent.CompositeIntentListener;
import com.obsavo.views.NestedViewBinder;
import com.obsavo.activity.ActivityLauncher;
import com.obsavo.lifecycle.LifecycleEvent;
import com.obsavo.observe.Action;
import com.obsavo.observe.DelayedConsumer;
import com.obsavo.observe.FilterConsumer;
import com.obsavo.observe.Observers;
import com.obsavo.value.ValueHolder;
import com.obsavo.adapt.ProviderSupplier;
import com.obsavo.binding.BoundViewBinder;
import com.obsavo.binding.MultiViewBinder;
import com.obsavo.views.HostProvider;
import com.obsavo.view.Observable;
import com.obsavo.ads2.AdVisibilityAction;

import java.util.List;

import hd.cynelix.tapety_3d_vectorial.R;

/**
 * This fragment shows a wallpaper grid of the list type given in its arguments.
 */
public class WallpaperFragments extends BaseFragment {

  /**
   * The key string must match the one read in onInitialize; if the two literals differ, the tab
   * comes back null.
   */
  public static WallpaperFragments newInstance(WallpaperTab listType) {
    WallpaperFragments fragment = new WallpaperFragments();
    Bundle args = new Bundle();
    args.putSerializable("WallpaperListFragment.ARG_LIST_TYPE", listType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    // The flag is reset before the base implementation runs, so the base sees the fragment as
    // uninitialized during that call.
    setInitialized(false);
    super.onActivityCreated(bundle);
  }

  @Override
  protected void onInitialize(BindingGroup bindingGroup, final Bundle savedState) {
    // The query holds the search text. On the search tab it is fed from the title subject, and
    // loadWallpapers reads it when building a request.
    ValueHolder<String> query = registerState("WallpaperListFragment.SAVER_STATE_SEARCH_PARAM");
    // Pairs an ad visibility action under ListAdsPolicy with a supplier of the adView; the resume
    // handler passes this pair to CacheClearAction.
    ConsumerBinding adProvider = new ConsumerBinding<>(new AdVisibilityAction(ListAdsPolicy.getInstance()),
        new ProviderSupplier<>(bindView(R.id.adView)));
    // Holds the loaded entries. It is not registered state, and openPreview reads it to pass the
    // full list to the preview.
    ValueHolder<List<WallpaperEntry>> entriesHolder = new ValueHolder<>();
    ValueHolder<Integer> listPosition =
        registerState("WallpaperListFragment.SAVED_STATE_LIST_POSITION");
    // A fragment built without newInstance has null arguments, and this call then throws
    // NullPointerException.
    WallpaperTab tab = (WallpaperTab) getArguments().getSerializable("WallpaperListFragment.ARG_LIST_TYPE");
    HostProvider<RecyclerView> gridHost = bindView(R.id.gridView);
    ItemAdapter<WallpaperEntry> adapter = createAdapter();
    Observer<RecyclerView> adapterBinder = RecyclerBinder.create(adapter);
    Action refreshAction = WallpaperRefreshAction.create(adapterBinder, gridHost);
    bindingGroup.bindWithProvider(RecyclerViewConsumer.create(this, gridHost), gridHost);
    HostProvider<SwipeRefreshLayout> refreshHost = bindView(R.id.swipeContainer);
    Observer<Boolean> showSwipe = createRefreshObserver(refreshHost);
    // Built from the same inputs that loadWallpapers takes, plus a Boolean. The resume handler
    // sends false, while swipe and title updates send true.
    Observer<Boolean> searchStateObserver = SearchResultsConsumer.create(
        this, showSwipe, entriesHolder, adapter, listPosition, gridHost, tab, query);
    // Only the search tab follows the title subject: each new title is stored into query and also
    // sends true to the search observer.
    if (tab == WallpaperTab.SEARCH) {
      getComponent(TitleHolder.class).getTitleHolder().subscribe(Observers.composite(
          Observers.fromConsumer(query),
          Observers.map(searchStateObserver, Converters.constant(true))
      ));
    }
    adapter.setClickListener(WallpaperEntryConsumer.create(this, entriesHolder));
    // On each resume, three actions run: the grid binding is refreshed, false goes to the search
    // observer, and the ad provider's cache action runs.
    getLifecycleSubject().subscribe(Conditions.is(LifecycleEvent.ON_RESUME),
        Observers.fromAction(Observers.composite(
            refreshAction,
            Observers.bindValue(searchStateObserver, false),
            CacheClearAction.create(adProvider))));
    // On each state save, the first visible row is copied into listPosition.
    getLifecycleSubject().subscribe(Conditions.is(LifecycleEvent.ON_SAVE_STATE_INSTANCE),
        LifecycleEventConsumer.create(gridHost, listPosition));
    bindingGroup.bindWithProvider(SwipeRefreshConsumer.create(listPosition, searchStateObserver), refreshHost);
  }

  static void bindAdapter(ItemAdapter<WallpaperEntry> adapter, RecyclerView gridView) {
    gridView.setAdapter(adapter);
  }

  static void bindConsumer(Observer<RecyclerView> consumer, HostProvider<RecyclerView> gridHost) {
    consumer.accept(gridHost.get());
  }

  /**
   * Each run builds a fresh decoration and layout manager from the current resources.
   */
  void runGridBinding(HostProvider<RecyclerView> recyclerView, RecyclerView gridView) {
    createGridBinding(recyclerView).run();
  }

  /**
   * The indicator is switched on before loading starts. The request uses the query text as it is
   * at call time, and a null query is passed through unchanged.
   */
  final void loadWallpapers(Observer<Boolean> showRefreshing, final ValueHolder<List<WallpaperEntry>> entriesHolder,
      final ItemAdapter<WallpaperEntry> adapter, ValueHolder<Integer> listPosition, final HostProvider<RecyclerView> gridView, WallpaperTab listType, ValueHolder<String> query,
      Boolean reset) {
    showRefreshing.accept(true);
    WallpaperLoadCallback loadCallback =
        new WallpaperLoadCallback(this, showRefreshing, entriesHolder, adapter, listPosition, gridView);
    WallpaperListRequest params =
        new WallpaperListRequest(reset, BaseAppContext.getDataVersion(), listType, query.get());
    new WallpaperListLoader(getContext(), loadCallback).load(null, params);
  }

  /**
   * A single composite listener attaches both the whole current entry list and the tapped entry to
   * the preview launch.
   */
  void openPreview(ValueHolder<List<WallpaperEntry>> entriesHolder, WallpaperEntry entry) {
    CompositeIntentListener intentListener = CompositeIntentListener.of(
        new WallpaperIdsManipulator(entriesHolder.get()),
        new SelectedWallpaperManipulator(entry));
    ActivityLauncher.launch(getActivity(),
        WallpaperPreviewActivity.class, intentListener);
  }

  /**
   * The cast holds because setupGrid installs a GridLayoutManager, which extends
   * LinearLayoutManager. An empty grid yields NO_POSITION (-1), which is stored as is.
   */
  static void saveScrollPosition(HostProvider<RecyclerView> recyclerView,
      ValueHolder<Integer> listPosition, LifecycleEvent saveStateInstance) {
    LinearLayoutManager layoutManager =
        (LinearLayoutManager) recyclerView.get().getLayoutManager();
    listPosition.set(layoutManager.findFirstVisibleItemPosition());
  }

  static void bindSwipeRefresh(ValueHolder<Integer> listPosition, Observer<Boolean> loadAction,
      SwipeRefreshLayout swipeContainer) {
    swipeContainer.setOnRefreshListener(SwipeRefreshListener.create(listPosition, loadAction));
  }

  /**
   * For example, if the grid is scrolled to row 12, a swipe first sets listPosition to 0 and then
   * requests a load with true.
   */
  static void resetAndLoad(ValueHolder<Integer> listPosition, Observer<Boolean> loadAction) {
    listPosition.set(0);
    loadAction.accept(true);
  }

  /**
   * A true value reaches the view binder at once, so the refresh indicator shows immediately. A
   * false value goes through a DelayedConsumer with 200, so hiding the indicator is deferred.
   */
  private Observer<Boolean> createRefreshObserver(
      HostProvider<SwipeRefreshLayout> refreshHost) {
    Observer<Boolean> viewBinder =
        Observers.fromObservable(new BoundViewBinder<>(SwipeRefreshBinderFactory.getInstance(), refreshHost));
    DelayedConsumer<Boolean> delayedConsumer =
        new DelayedConsumer<>(viewBinder, 200);
    return FilterConsumer.filter(Conditions.isTrue()).then(viewBinder).otherwise(delayedConsumer);
  }

  static Observable createRefreshBinder(SwipeRefreshLayout refreshLayout) {
    return RefreshingBinder.create(refreshLayout);
  }

  /**
   * Each item inflates list_wallpaper_item, and only its imageView child is bound, through
   * WallpaperBinderFactory, which calls back into createWallpaperBinder.
   */
  private ItemAdapter<WallpaperEntry> createAdapter() {
    NestedViewBinder<WallpaperEntry, SimpleDraweeView, View> nested =
        new NestedViewBinder<>(R.id.imageView, WallpaperBinderFactory.create(this));
    MultiViewBinder<WallpaperEntry, View> binder = new MultiViewBinder<>(nested);
    return new ItemAdapter<>(R.layout.list_wallpaper_item, binder);
  }

  /**
   * The cast requires R.id.imageView in the item layout to be a SimpleDraweeView.
   */
  Observable createWallpaperBinder(View view) {
    return new WallpaperViewHolder(this, (SimpleDraweeView) view);
  }

  /**
   * The column count comes from the number_of_columns integer resource, so it follows resource
   * qualifiers. A new decoration and GridLayoutManager are created on every call.
   */
  private Binding createGridBinding(HostProvider<RecyclerView> recyclerView) {
    SpacingItemDecoration decoration = new SpacingItemDecoration();
    int numberOfColumns = getResources().getInteger(R.integer.number_of_columns);
    GridLayoutManager gridLayout = new GridLayoutManager(getContext(), numberOfColumns);
    return GridRefreshCallback.create(recyclerView, decoration, gridLayout);
  }

  /**
   * Both calls go to whichever RecyclerView the host holds at that moment; the host must already
   * have a view, or get() gives nothing to configure.
   */
  static void setupGrid(HostProvider<RecyclerView> gridView, SpacingItemDecoration decoration,
      GridLayoutManager grid) {
    gridView.get().addItemDecoration(decoration);
    gridView.get().setLayoutManager(grid);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_wallpaper_list;
  }

}

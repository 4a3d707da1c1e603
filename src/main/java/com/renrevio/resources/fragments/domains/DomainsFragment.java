/*
 * Shows the account's domains in a swipeable list with sticky headers, and lets the user refresh,
 * filter, remove or pay for them. When the active account arrives, its id is stored and a
 * domain-list request is sent. Pull-to-refresh sends the same request, and each
 * GetDomainsListModel reply hides the loading view, stops the refresh indicator and replaces the
 * list contents. The adapter exists only between registering and unregistering as an observer, so
 * search input and list updates depend on that window. A floating button toggles a bottom sheet
 * whose two entries each collapse it and open another fragment.
 */
package com.renrevio.resources.fragments.domains;

import android.animation.ObjectAnimator;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.util.Attributes;
import com.bravivel.datacontroller_app.actions.domains.GetDomainsListAction;
import com.bravivel.datacontroller_app.actions.domains.RemoveDomainAction;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.GetDomainsListModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.datacontroller_app.models.domains.GetDomainsListModel;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrevio.resources.R;
import com.renrevio.resources.adapters.AdapterDomains;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.PaymentDataPack;
import com.renrevio.resources.data_packs.ProlongationDomainDataPack;
import com.renrevio.resources.dialogs.DialogSearch;
import com.renrevio.resources.fragments._common.BaseTimeWebFragment;
import com.renrevio.resources.utils.MyDividerItemDecoration;
import com.renrevio.resources.utils.MyStickyRecyclerHeadersDecoration;
import com.renrevio.resources.utils.NpaLinearLayoutManager;
import com.renrevio.resources.views.DrawerTag;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.NonHorizontalSwipeRefreshLayout;
import com.renrevio.resources.views.ZeroView;
import com.renrevio.resources.views.action_menu.MenuAnimation;
import com.renrevio.resources.views.action_menu.SheetLayout;

import java.util.List;

public class DomainsFragment extends BaseTimeWebFragment implements
        GetActiveAccountModelID, GetDomainsListModelID {

    // VIEWS:
    private LoadingView loadingView;
    private ZeroView zeroView;
    private NonHorizontalSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in iniList and set to null on unregistering; the search callback checks it for null
     * before filtering.
     */
    private AdapterDomains adapter;
    private RecyclerView domainsList;
    // action menu
    private SheetLayout sheetLayout;
    private FloatingActionButton fabDomainActions;
    // searchable dialog
    private DialogSearch search;
    /**
     * Last text typed into any search dialog, handed to each new dialog on creation; null until
     * the first input, and not updated while adapter is null.
     */
    private String lastSearchedText;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_domains_list;
    }

    @Override
    protected View initUI(View view) {
        swipeRefreshLayout = (NonHorizontalSwipeRefreshLayout) view.findViewById(R.id.view_swipe_to_refresh);
        loadingView = (LoadingView) view.findViewById(R.id.view_loading);

        zeroView = (ZeroView) view.findViewById(R.id.view_zero);
        domainsList = (RecyclerView) view.findViewById(R.id.rv_domains);

        sheetLayout = (SheetLayout) view.findViewById(R.id.bottom_sheet);
        fabDomainActions = (FloatingActionButton) view.findViewById(R.id.fab_domains_action_menu);
        // Ties the sheet to the floating button whose clicks expand and contract it.
        sheetLayout.setActionView(fabDomainActions);

        return view;
    }

    @Override
    protected String getDrawerTag() {
        return DrawerTag.DOMAINS.getValue();
    }

    @Override
    protected void setListeners() {
        // Pull-to-refresh repeats the list request sent in onGetActiveAccount with the stored
        // userID; the indicator is turned off again in onUpdateData or onError.
        swipeRefreshLayout.setOnRefreshListener(() ->
                getActionInterface().userMadeAction(new GetDomainsListAction(getCustomTAG(), userID))
        );

        // Only the start of the sheet animation is used, to rotate the button icon along with it;
        // the end callback does nothing.
        sheetLayout.setFabAnimationEndListener(new SheetLayout.OnFabAnimationEndListener() {
            @Override
            public void onFabAnimationStart() {
                animateFab();
            }

            @Override
            public void onFabAnimationEnd() {
            }
        });

        fabDomainActions.setOnClickListener(view -> {
            if (sheetLayout.isFabExpanded()) {
                sheetLayout.contractFab();
            } else {
                sheetLayout.expandFab();
            }
        });

    }

    // LIFECYCLE METHODS:
    @Override
    public void onGetActiveAccount(String userID) {
        // Stored before the request because refresh, removal and payment all reuse this id later.
        this.userID = userID;

        getActionInterface().userMadeAction(new GetDomainsListAction(getCustomTAG(), userID));
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        // The adapter must exist before any list reply arrives, since prepareList calls it without
        // a null check.
        iniList();
        iniToolbar();

        prepareActionMenu(sheetLayout);
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        super.onFragmentUnregisteredAsObserver();
        // With the adapter gone, the search callback ignores input until the list is rebuilt on
        // the next registration.
        adapter = null;
    }

    @Override
    public boolean onBackPressed() {
        // Back first collapses an open action menu. Otherwise the press is consumed only while a
        // search dialog exists and is still added, so back closes that dialog rather than
        // leaving the screen.
        if (sheetLayout.isFabExpanded()) {
            sheetLayout.contractFab();
            return true;
        } else if (search == null || !search.isAdded()) return false;
        else return true;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        return null;
    }

    @Override
    public void onUpdateData(Model model) {
        super.onUpdateData(model);

        // Other model types are handled only by the superclass call above.
        if (model instanceof GetDomainsListModel) {
            loadingView.hide();
            swipeRefreshLayout.setShow(false);
            prepareList(((GetDomainsListModel)model).getDomains());
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error model) {
        // Any error only stops the refresh indicator; the loading view and the current list stay
        // as they were.
        swipeRefreshLayout.setShow(false);
    }

    // FUNCTIONALITY METHODS:
    // ----- view initialization methods -----

    private void iniToolbar() {
        iniSearchToolbar(true, R.string.fragment_domain_title, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // A fresh dialog is created on every search click and replaces the previous
                // reference, which onBackPressed checks to tell whether a dialog is still added.
                if (menuItem.getItemId() == R.id.action_search) {
                    search = new DialogSearch();
                    search.prepare(lastSearchedText,
                            getString(R.string.fragment_domain_search_hint));
                    search.setDialogListener(new DialogSearch.IDialog() {
                        @Override
                        public void onTextInput(String text) {
                            // Input is dropped, and not remembered, while no adapter exists.
                            if (adapter!=null) {
                                lastSearchedText = text;
                                adapter.getFilter().filter(text);
                            }
                        }
                    });
                    search.show(getFragmentManager(), "DialogSearch");
                }
                // Returns false for every item, including search.
                return false;
            }
        });
    }

    private void animateFab() {
        // The direction follows isFabExpanded at the moment the sheet animation starts; the two
        // animations are exact inverses, so a full open-close cycle leaves the icon at 0 degrees.
        if (sheetLayout.isFabExpanded()) {
            // Rotate the fab icon 45 degrees clockwise
            ObjectAnimator anim = ObjectAnimator.ofFloat(fabDomainActions, "rotation", 0f, 45f);
            anim.start();
        } else {
            // Rotate the fab icon 45 degrees counter-clockwise
            ObjectAnimator anim = ObjectAnimator.ofFloat(fabDomainActions, "rotation", 45f, 0f);
            anim.start();
        }

    }

    /**
     * Wires the sheet's two entries and their animation. Each entry collapses the sheet before
     * switching fragments and passes no data pack.
     */
    private void prepareActionMenu(final SheetLayout sheetLayout) {
        View mMenuSetOnNsServers = sheetLayout.findViewById(R.id.ll_action_menu_set_on_ns_servers);
        View mMenuRegisterDomain = sheetLayout.findViewById(R.id.ll_action_menu_register_domain);
        mMenuSetOnNsServers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetLayout.contractFab();
                changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.MOVE_TO_NS_FRAGMENT), null);
            }
        });

        mMenuRegisterDomain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetLayout.contractFab();
                changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.CHECK_DOMAIN_FRAGMENT), null);
            }
        });

        // Registers the same two entry views wired above, with the in and out animation resources,
        // 300 as the item duration and 50 passed to setItemAnimDellay.
        MenuAnimation menuAnimation = MenuAnimation.Builder.with(sheetLayout)
                .addItemResId(R.id.ll_action_menu_set_on_ns_servers)
                .addItemResId(R.id.ll_action_menu_register_domain)
                .setAnimationIn(R.anim.push_up_in_from_bottom_alpha)
                .setAnimationOut(R.anim.push_down_out_alpha)
                .setItemAnimDuration(300)
                .setItemAnimDellay(50)
                .build();

        sheetLayout.setMenuAnimation(menuAnimation);

    }

    private void iniList() {
        // Removal sends the request with the stored userID, then updates the empty-state view from
        // the adapter's count at that moment. Payment opens the payment fragment with a
        // prolongation pack for the tapped domain and a null middle argument.
        adapter = new AdapterDomains(new AdapterDomains.DomainAdapterListener() {
            @Override
            public void onRemoveDomain(IDomain domain) {
                getActionInterface().userMadeAction(new RemoveDomainAction(getCustomTAG(), userID, domain));
                zeroView.setEnabled(adapter.getItemCount() == 0, true);
            }

            @Override
            public void onClickPaymentButton(IDomain domain) {
                changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.PAYMENT_FRAGMENT), new PaymentDataPack(userID, null, new ProlongationDomainDataPack(domain)));
            }
        });

        domainsList.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        // Sticky headers are drawn from the adapter itself, so the adapter must be built before
        // this decoration is added.
        domainsList.addItemDecoration(new MyStickyRecyclerHeadersDecoration(adapter));
        domainsList.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Single mode keeps at most one row swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        domainsList.setAdapter(adapter);
    }


    // ----- data prepare methods -----
    private void prepareList(List<IDomain> domains) {
        // Enables the zero view exactly when the list is empty; domains must be non-null because
        // size() is called on it directly.
        zeroView.setEnabled(domains.size()==0, true);
        adapter.update(domains);
    }
}

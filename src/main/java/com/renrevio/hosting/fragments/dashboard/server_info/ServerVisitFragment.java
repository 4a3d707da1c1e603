/*
 * Shows unique-visitor statistics for one of the user's domains as an hourly graph, with a dialog
 * to pick another domain. Each registration as an observer requests the domain list. onUpdateData
 * hands the list to prepare, which either shows a no-sites state or requests statistics for the
 * selected domain and builds the choice dialog. The statistics reply sets current to its domain,
 * fills the title, subtitle and graph, and hides the loading view. Picking a site in the dialog
 * shows the loading view and requests that domain's statistics. setNewUser clears the selection
 * and reloads the list while registered.
 */
package com.renrevio.hosting.fragments.dashboard.server_info;

import android.view.View;
import android.widget.TextView;

import com.bravivel.chart.GraphView;
import com.bravivel.chart.Type;
import com.bravivel.datacontroller_app.actions.domains.GetDomainsListAction;
import com.bravivel.datacontroller_app.models._id_interfaces.domains.GetDomainsListModelID;
import com.bravivel.datacontroller_app.models.authorize.ChangeAccountModel;
import com.bravivel.datacontroller_app.models.domains.GetDomainsListModel;
import com.bravivel.datacontrollerhosting.actions.domains.GetDomainStaticticsAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.domains.GetDomainStaticticsModelID;
import com.bravivel.datacontrollerhosting.models.domains.GetDomainStaticticsModel;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainStatistic;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.hosting.dialogs.DialogChoiceSite;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.views.LoadingView;

import java.util.List;

public class ServerVisitFragment extends BaseFragment implements GetDomainsListModelID, GetDomainStaticticsModelID, IChangeUser {
    private LoadingView loadingView;
    private View rbtnContainer;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private GraphView gvVisits;

    /**
     * Null until a non-empty domain list arrives, so clicks before then open nothing.
     */
    private DialogChoiceSite dialogChoiceSite;
    private List<IDomain> domains;
    /**
     * Kept across domain-list reloads of the same user, so the chosen site stays selected; it is
     * replaced when statistics arrive for another domain and cleared when the user changes.
     */
    private IDomain current;
    /**
     * True while registered as an observer; setNewUser reloads only then.
     */
    private boolean isRegister;

    private String userID;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_server_visit;
    }

    @Override
    protected View initUI(View view) {
        loadingView = view.findViewById(R.id.view_loading);
        rbtnContainer = view.findViewById(R.id.rbtn_container);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubTitle = view.findViewById(R.id.tv_sub_title);
        gvVisits = view.findViewById(R.id.gv_visits);
        return view;
    }

    @Override
    protected void setListeners() {
        rbtnContainer.setOnClickListener(this);
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        isRegister = true;
        getActionInterface().userMadeAction(new GetDomainsListAction(getCustomTAG(), userID));
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        isRegister = false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbtn_container:
                if (dialogChoiceSite != null) {
                    // Show is skipped while the dialog is already visible, so repeated taps do not
                    // add it twice.
                    if (!dialogChoiceSite.isVisible()) {
                        dialogChoiceSite.show(getChildFragmentManager(), "DialogChoiceSite");
                    }
                }
                break;
        }
    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        if (pack instanceof UserIDDataPack) {
            userID = ((UserIDDataPack) pack).userID;
        }
        return this;
    }

    @Override
    public void onUpdateData(Model model) {
        if (model instanceof GetDomainsListModel) {
            domains = ((GetDomainsListModel) model).getDomains();
            prepare();
        } else if (model instanceof GetDomainStaticticsModel) {
            GetDomainStaticticsModel domainStaticticsModel = ((GetDomainStaticticsModel) model);
            // The domain from the reply becomes current, so the dialog's selection follows
            // whatever statistics were shown last.
            current = domainStaticticsModel.getStatisticModel().getDomain();
            fillUi(domainStaticticsModel.getStatisticModel());
            loadingView.hide();
        } else if (model instanceof ChangeAccountModel) {
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
    }

    @Override
    public void setNewUser(String newUser) {
        this.userID = newUser;
        // Cleared so that prepare falls back to the first domain of the new user's list.
        this.current = null;
        if (isRegister)
            getActionInterface().userMadeAction(new GetDomainsListAction(getCustomTAG(), userID));
    }

    private void fillUi(IDomainStatistic domainStatistic) {
        tvTitle.setText(domainStatistic.getDomain().getDomainTitle());
        // Zero unique visitors shows the no-statistics text instead of a count.
        if (domainStatistic.getUniqueVisitors() == 0)
            tvSubTitle.setText(R.string.fragment_server_visit_no_statistic_title);
        else
            tvSubTitle.setText(getString(R.string.fragment_server_visit_count_title, domainStatistic.getUniqueVisitors() + ""));
        gvVisits.setArray(domainStatistic.getStatisticArray(), Type.HOURS, true);
    }

    private void prepare() {
        // An empty list has no domain to query, so the loading view is hidden directly and the
        // graph and subtitle are collapsed.
        if (domains.size() == 0) {
            tvTitle.setText(R.string.fragment_server_visit_no_sites_title);
            loadingView.hide();
            tvSubTitle.setText("");
            gvVisits.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);
        } else {
            // Restores views collapsed by an earlier empty list.
            gvVisits.setVisibility(View.VISIBLE);
            tvSubTitle.setVisibility(View.VISIBLE);
            // Without a prior selection the first domain is used, as on the first load or after a
            // user change.
            if (current == null)
                current = domains.get(0);
            getDomainStatistic(current);
            // A new dialog replaces the old one on every non-empty list. Its listener reads
            // current and domains live, so it reflects later changes.
            dialogChoiceSite = new DialogChoiceSite();
            dialogChoiceSite.setListener(new DialogChoiceSite.IDialog() {
                @Override
                public IDomain getCurrentPosition() {
                    return current;
                }

                @Override
                public List<IDomain> getDomains() {
                    return domains;
                }

                @Override
                public void onChoiceCard(IDomain domain) {
                    current = domain;
                    // Loading is shown again because the statistics reply hides it.
                    loadingView.show(true);
                    getDomainStatistic(current);
                }
            });
        }
    }

    private void getDomainStatistic(IDomain domain) {
        // Every statistics request carries the current userID and the chosen domain.
        getActionInterface().userMadeAction(new GetDomainStaticticsAction(getCustomTAG(), userID, domain));
    }
}

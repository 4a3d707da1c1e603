/*
 * Full-screen dialog that lists domains so the user can pick one. All of its data comes from the
 * IDialog listener, which must be set through setListener before the view is created, because
 * onCreateView builds the adapter from listener.getDomains() and listener.getCurrentPosition().
 * The toolbar's search item opens a DialogSearch whose input filters the adapter. Tapping a row
 * reports that domain through onChoiceCard and closes the dialog, as does the toolbar's navigation
 * button.
 */
package com.renrevio.hosting.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.renrevio.hosting.R;
import com.renrevio.hosting.adapters.ChoiceSitesAdapter;
import com.renrevio.resources.dialogs.DialogSearch;

import java.util.List;

public class DialogChoiceSite extends DialogFragment {

    // Data --------------------------------------------------------------------------------------------------------------------------------------
    private IDialog listener;
    /**
     * The last query typed into the search dialog, used to prefill the next search dialog so the
     * current filter can be edited instead of retyped; it is null until the first search.
     */
    private String lastSearchedText;
    // Adapters
    private ChoiceSitesAdapter adapter;
    // UI ----------------------------------------------------------------------------------------------------------------------------------------
    private Toolbar toolbar;
    private ListView lvSites;
    //--------------------------------------------------------------------------------------------------------------------------------------------

    // App lifecycle)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with the app theme shows the dialog without a frame, using the app's
        // normal look.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get root
        View root = inflater.inflate(R.layout.dialog_choice_site, null);

        // Objects initialization
        iniUi(root);
        // Listeners are set before the adapter is built, which works because the search callback
        // reads adapter only when a query is entered, after iniListView has run.
        iniListeners();
        iniListView();

        return root;
    }

    // Initialisations ---------------------------------------------------------------------------------------------------------------------------

    /**
     * Initialise ui
     */
    private void iniUi(final View root) {
        // Toolbar
        this.toolbar = (Toolbar) root.findViewById(R.id.toolbar);

        // List view
        this.lvSites = (ListView) root.findViewById(R.id.lv_sites);

        // Menu
        this.toolbar.inflateMenu(R.menu.menu_search);
    }

    private void iniListeners() {
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_search) {
                    DialogSearch dialogSearch = new DialogSearch();
                    dialogSearch.prepare(lastSearchedText, getString(R.string.fragment_server_visit_dialog_choice_site_hint));
                    dialogSearch.setDialogListener(new DialogSearch.IDialog() {
                        @Override
                        public void onTextInput(String query) {
                            lastSearchedText = query;
                            // Filtering goes through the adapter's Filter, so the list shows only
                            // matching domains until a new query replaces this one.
                            adapter.getFilter().filter(query);
                        }
                    });
                    dialogSearch.show(getFragmentManager(), "DialogSearch");
                }

                // Returning false leaves every menu click unconsumed, including search.
                return false;
            }
        });
    }

    private void iniListView() {
         adapter = new ChoiceSitesAdapter(listener.getDomains(), listener.getCurrentPosition()) {
            @Override
            public void onItemClick(int position) {
                // The position is resolved against the same adapter that reported the click, and
                // the dialog closes only after the listener has received the domain.
                listener.onChoiceCard(adapter.getItem(position));
                dismiss();
            }
        };
        this.lvSites.setAdapter(adapter);
    }

    // Configure methods -------------------------------------------------------------------------------------------------------------------------
    public void setListener (IDialog listener) {
        this.listener = listener;
    }
    //--------------------------------------------------------------------------------------------------------------------------------------------

    // Interfaces --------------------------------------------------------------------------------------------------------------------------------
    public interface IDialog {
        /**
         * Called with the chosen domain just before the dialog dismisses itself.
         */
        void onChoiceCard(IDomain domain);
        List<IDomain> getDomains();
        /**
         * Despite its name, this returns a domain, which the adapter receives alongside the full
         * list.
         */
        IDomain getCurrentPosition();
    }
}

/*
 * Lets the user pick which person acts as admin, or fill in a form for a new one. prepare() must
 * run first: it stores the person list and listener, then shows either the info block for the
 * chosen person or the create-person block. Tapping the title row opens DialogChoicePerson, whose
 * callbacks read the shared persons and choicedPerson fields and switch between the two blocks.
 * resumeNext() then acts on whichever block is visible.
 */
package com.renrevio.resources.views.persons_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonOrganization;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoicePerson;
import com.renrevio.resources.views.AdminInfoView;
import com.renrevio.resources.views.LoadingView;

import java.util.List;

/**
 * Only one of adminInfoView and createPersonView is made visible at a time; the visible one
 * decides what resumeNext() and the title text do.
 */
public class ChoiceAdminView extends LinearLayout {

    private LoadingView loadingView;
    private View containerChoiceAdmin;
    private EditText etAdmin;
    private AdminInfoView adminInfoView;
    private CreatePersonView createPersonView;

    /**
     * Set by prepare() and read lazily by the dialog, so the dialog sees the list from the latest
     * prepare() call.
     */
    private List<IPerson> persons;
    /**
     * The person whose info is shown; it stays unchanged when the user switches to the
     * create-person block.
     */
    private IPerson choicedPerson;

    private ChoiceAdminViewListener listener;

    public ChoiceAdminView(Context context) {
        super(context);
        ini();
    }

    public ChoiceAdminView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public ChoiceAdminView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    private void ini() {
        // Inflating with attachToRoot true makes this LinearLayout the parent, so the findViewById
        // calls below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_choice_admin, this, true);
        iniUi();
        // In the layout editor only the views are looked up; click listeners are not attached.
        if (isInEditMode()) {
            return;
        }
        setListeners();
    }

    private void iniUi() {
        loadingView = findViewById(R.id.view_loading);
        containerChoiceAdmin = findViewById(R.id.container_choice_admin);
        etAdmin = findViewById(R.id.et_admin_title);
        adminInfoView = findViewById(R.id.view_admin_info);
        createPersonView = findViewById(R.id.view_create_person);
    }

    private void setListeners() {
        containerChoiceAdmin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceAdminDialog();
            }
        });
    }

    /**
     * persons must not be null because size() is called on it. With three persons and a null
     * choicedPerson, persons.get(0) is shown; with an empty list the create form is shown and
     * choicedPerson stays as it was.
     */
    public void prepare(IPerson choicedPerson, List<IPerson> persons, ChoiceAdminViewListener listener) {
        loadingView.hide();
        createPersonView.setListener(listener);
        // The listener is stored before showAdminInfoContainer runs, because that method calls
        // listener.onChangePerson at once.
        this.listener = listener;
        this.persons = persons;
        if (persons.size() > 0) {
            showAdminInfoContainer(choicedPerson == null ? persons.get(0) : choicedPerson);
        } else {
            showCreatePersonContainer();
        }
    }

    /**
     * Dispatch depends on visibility: the info block passes the listener to choicePerson, the
     * create block validates and builds a new person; if neither is visible nothing happens.
     */
    public void resumeNext() {
        if (adminInfoView.getVisibility() == VISIBLE) {
            adminInfoView.choicePerson(listener);
        } else if (createPersonView.getVisibility() == VISIBLE) {
            createPersonView.createPerson();
        }
    }

    /**
     * Errors always go to the create-person block, whichever block is showing.
     */
    public void onError(TimeWebError e) {
        createPersonView.onError(e);
    }

    private void showAdminInfoContainer(IPerson choicedPerson) {
        this.choicedPerson = choicedPerson;
        // The listener hears of each change, including the first default pick made inside
        // prepare().
        listener.onChangePerson(this.choicedPerson);
        etAdmin.setText(this.choicedPerson.getName());
        createPersonView.setVisibility(GONE);
        adminInfoView.setVisibility(VISIBLE);
        // A person that is neither an individual nor an organization still gets its name in the
        // title, but showInfo is not called for it.
        if (choicedPerson instanceof IPersonIndividual) {
            adminInfoView.showInfo((IPersonIndividual) choicedPerson);
        } else if (choicedPerson instanceof IPersonOrganization) {
            adminInfoView.showInfo((IPersonOrganization) choicedPerson);
        }
    }

    private void showCreatePersonContainer() {
        adminInfoView.setVisibility(GONE);
        createPersonView.setVisibility(VISIBLE);
        // The title shows a fixed string instead of a person name while the create form is open.
        etAdmin.setText(R.string.fragment_domain_choice_person_new_admin_short_title);
    }

    private void showChoiceAdminDialog() {
        DialogChoicePerson choicePersonDialog = new DialogChoicePerson();
        choicePersonDialog.setListener(new DialogChoicePerson.IDialog() {
            @Override
            public List<IPerson> getCard() {
                return persons;
            }

            @Override
            public IPerson getCurrentPerson() {
                return choicedPerson;
            }

            @Override
            public void onChoiceAddPerson() {
                // Only the visible block changes; choicedPerson keeps its old value, so reopening
                // the dialog still reports it as current.
                showCreatePersonContainer();
            }

            @Override
            public void onChoicePerson(IPerson person) {
                // A null pick is ignored, leaving the current person and block as they were.
                if (person == null) {
                    return;
                }
                choicedPerson = person;
                showAdminInfoContainer(choicedPerson);
            }
        });
        // The cast requires this view to live in a FragmentActivity context; any other context
        // throws ClassCastException here.
        choicePersonDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoicePerson");
    }


}

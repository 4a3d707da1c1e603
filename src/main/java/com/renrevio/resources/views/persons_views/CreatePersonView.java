/*
 * Switches between the form for an individual person and the form for an organization, and routes
 * create, error and listener calls to them. The type chosen in a dialog is kept in
 * currentPersonType, shown in a title field and used to make exactly one child form visible.
 * Changing this view's own visibility also shows or hides the soft keyboard.
 */
package com.renrevio.resources.views.persons_views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoicePersonType;

public class CreatePersonView extends LinearLayout{


    private View containerChoicePersonType;
    private EditText etPersonTypeTitle;

    /**
     * The default matches ini, which shows the individual form at start.
     */
    private PersonType currentPersonType = PersonType.INDIVIDUAL;
    private CreateIndividualPersonView createIndividualPersonView;
    private CreateOrganizationPersonView createOrganizationPersonView;

    public CreatePersonView(Context context) {
        super(context);
        ini();
    }

    public CreatePersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public CreatePersonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini();
    }

    /**
     * The keyboard is left alone in the layout editor. Becoming visible forces the keyboard up,
     * and any other state hides it after a short delay.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (isInEditMode()) return;


        if (visibility == VISIBLE){
            showInputMethod();
        } else {
            hideKeyboard();
        }
    }

    public void showInputMethod() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hiding runs 100 ms later through a post on a child view. The window token comes from the
     * activity's content root, so the context must be an Activity.
     */
    protected void hideKeyboard() {
        containerChoicePersonType.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = ((Activity) getContext()).findViewById(android.R.id.content);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }, 100);
    }


    /**
     * Both child forms get the same listener, so whichever form is visible reports to it.
     */
    public void setListener(ChoiceAdminViewListener listener) {
        createIndividualPersonView.setListener(listener);
        createOrganizationPersonView.setListener(listener);
    }

    /**
     * Only the visible form creates a person. If neither is visible, nothing happens.
     */
    public void createPerson(){
        if (createIndividualPersonView.getVisibility() == VISIBLE){
            createIndividualPersonView.createPerson();
        } else if (createOrganizationPersonView.getVisibility() == VISIBLE){
            createOrganizationPersonView.createPerson();
        }
    }

    /**
     * The error goes to both forms, and each one decides whether it applies to it.
     */
    public void onError(TimeWebError error) {
        createIndividualPersonView.onError(error);
        createOrganizationPersonView.onError(error);
    }

    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_create_person, this, true);

        iniUI();
        updateTitle();

        if (isInEditMode()) {
            return;
        }

        showCreateIndividualView();
        setListeners();
    }

    private void iniUI() {
        containerChoicePersonType = this.findViewById(R.id.container_choice_person_type);
        etPersonTypeTitle = this.findViewById(R.id.et_person_type_title);
        createIndividualPersonView = this.findViewById(R.id.view_create_individual);
        createOrganizationPersonView = this.findViewById(R.id.view_create_organization);
    }

    private void setListeners(){
        containerChoicePersonType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                showChoicePersonTypeDialog();
            }
        });
    }

    /**
     * Element 0 of the array is the title for an individual and element 1 the title for any other
     * type.
     */
    public void updateTitle(){
        etPersonTypeTitle.setText(currentPersonType.equals(PersonType.INDIVIDUAL) ?
                getResources().getStringArray(R.array.fragment_domain_choice_persons_type_array)[0]
                : getResources().getStringArray(R.array.fragment_domain_choice_persons_type_array)[1]);
    }

    private void showChoicePersonTypeDialog(){
        DialogChoicePersonType dialog = new DialogChoicePersonType();
        dialog.setListener(new DialogChoicePersonType.IDialog() {
            @Override
            public PersonType getCurrentPerson() {
                return currentPersonType;
            }

            // The title is updated for any value, but only INDIVIDUAL and ORGANIZATION switch the
            // visible form.
            @Override
            public void onChoicePerson(PersonType personType) {
                currentPersonType = personType;
                updateTitle();

                switch (personType){
                    case INDIVIDUAL:
                        showCreateIndividualView();
                        break;
                    case ORGANIZATION:
                        showCreateOrganizationView();
                        break;
                }
            }
        });
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoicePersonType");
    }

    /**
     * The other form is hidden before this one is shown. The shown child's layout listener then
     * sees its own visibility change and moves focus into its first field.
     */
    private void showCreateIndividualView(){
        createOrganizationPersonView.setVisibility(View.GONE);
        createIndividualPersonView.setVisibility(View.VISIBLE);
    }

    private void showCreateOrganizationView(){
        createIndividualPersonView.setVisibility(View.GONE);
        createOrganizationPersonView.setVisibility(View.VISIBLE);
    }

}

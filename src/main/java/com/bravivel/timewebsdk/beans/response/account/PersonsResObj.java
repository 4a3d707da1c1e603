/*
 * Holds an account's persons as two lists, individuals and organizations, behind the IPersons
 * interface. The two-list constructor keeps only entries whose isClosed() is false; the
 * no-argument constructor starts with two empty lists. Every getter builds a new list on each
 * call, so callers can change what they get without touching the stored lists. The combined lists
 * put all individuals before all organizations.
 */
package com.bravivel.timewebsdk.beans.response.account;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonOrganization;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersons;
import com.bravivel.timewebsdk.beans.response.account.items.PersonIndividual;
import com.bravivel.timewebsdk.beans.response.account.items.PersonOrganization;

import java.util.ArrayList;
import java.util.List;

public class PersonsResObj extends BaseResponse implements IPersons {
    private List<PersonIndividual> individuals = new ArrayList<>();
    private List<PersonOrganization> organizations = new ArrayList<>();

    public PersonsResObj() {

    }

    public PersonsResObj(List<PersonIndividual> individuals, List<PersonOrganization> organizations) {
        // Fresh lists replace the initialized ones, so the caller's lists are never stored and
        // only open entries are copied in. Example: individuals [open A, closed B] leaves [A].
        this.individuals = new ArrayList<>();
        this.organizations = new ArrayList<>();
        //filter blocked users only at creating a new object
        for (PersonIndividual individual : individuals) {
            if (!individual.isClosed()) {
                this.individuals.add(individual);
            }
        }
        for (PersonOrganization organization : organizations) {
            if (!organization.isClosed()) {
                this.organizations.add(organization);
            }
        }
    }

    @Override
    public List<IPersonIndividual> getIndividuals() {
        // Copying into a new list also widens List<PersonIndividual> to List<IPersonIndividual>,
        // which returning the field directly could not do because Java generics are invariant.
        return new ArrayList<>(individuals);
    }

    @Override
    public List<IPersonOrganization> getOrganizations() {
        return new ArrayList<>(organizations);
    }

    @Override
    public List<IPerson> getAllPersons(int limit) {
        List<IPerson> list = new ArrayList<>();
        list.addAll(individuals);
        list.addAll(organizations);
        return list;
    }

    @Override
    public List<IPerson> getAllPersons() {
        // Example: two individuals and one organization give a three-entry list, with both
        // individuals first.
        List<IPerson> list = new ArrayList<>();
        list.addAll(individuals);
        list.addAll(organizations);
        return list;
    }
}

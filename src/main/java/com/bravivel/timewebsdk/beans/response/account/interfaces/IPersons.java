/*
 * Collection view of persons: all of them, those matching a domain id, or only individuals or only
 * organizations.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import java.util.List;

public interface IPersons {

    List<IPerson> getAllPersons();

    List<IPerson> getAllPersons(int domainId);

    List<IPersonIndividual> getIndividuals();

    List<IPersonOrganization> getOrganizations();
}

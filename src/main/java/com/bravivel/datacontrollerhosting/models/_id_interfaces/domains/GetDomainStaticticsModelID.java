package com.bravivel.datacontrollerhosting.models._id_interfaces.domains;

/**
 * get domain statistics
 */
public interface GetDomainStaticticsModelID {}

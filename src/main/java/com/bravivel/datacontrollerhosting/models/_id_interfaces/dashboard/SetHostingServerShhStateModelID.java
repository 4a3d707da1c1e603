package com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard;

/**
 * set server shh state
 */
public interface SetHostingServerShhStateModelID {}

/*
 * Turns the account's commercial services and the tariff's quota and usage figures into a sorted
 * list of rows, one for each adjustable resource. The constructor first works out the CPU and SQL
 * step sizes from the tariff, because getTariffService reads them. It then builds a single email
 * row and routes each service by name, either into that email row or through getTariffService.
 * Finally it appends the email row and sorts the list. getServices hands back the internal list
 * itself.
 */
package com.bravivel.timewebsdk.beans.response.plan.modify_objs;

import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelCommercialService;
import com.bravivel.timewebsdk.beans.response.plan.TariffResObj;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelPlanInfo;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.ITariffPlanService;
import com.bravivel.timewebsdk.beans.response.plan.items.TariffPlanEmailService;
import com.bravivel.timewebsdk.beans.response.plan.items.TariffPlanService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TariffPlanServices {

    private List<IModelCommercialService> services;
    private IModelPlanInfo planInfo;
    /**
     * Initialised at its declaration, so the constructor can add rows to it straight away.
     */
    private List<ITariffPlanService> tariffPlanServices = new ArrayList<>();
    private CpuAndSqlValuePerStep cpuAndSqlValuePerStep;

    public TariffPlanServices(List<IModelCommercialService> services, TariffResObj tariffResObj, IModelPlanInfo planInfo) {
        this.services = services;
        this.planInfo = planInfo;
        // Must run before the loop below, since the CPU and MySQL cases in getTariffService read
        // these steps.
        this.cpuAndSqlValuePerStep = new CpuAndSqlValuePerStep(tariffResObj);

        // The second argument is the plan quota plus the add-on quota. For example, 10 and 5 give
        // 15. The step is 1.
        TariffPlanEmailService tariffPlanEmailService = new TariffPlanEmailService(
                tariffResObj.getEmail_plan_quota(),
                tariffResObj.getEmail_plan_quota() + tariffResObj.getEmail_add_quota(),
                tariffResObj.getEmail_used(), 1);


        // The mail add-ons all feed the single email entry rather than getting rows of their
        // own.
        for (IModelCommercialService commercialService : services) {
            // The switch is over the service's enum name, so a null name throws
            // NullPointerException.
            switch (commercialService.getName()) {
                case ADDITIONAL_MAIL_GBS:
                case ADDITIONAL_MAIL_1_GB:
                    tariffPlanEmailService.addMailService(commercialService);
                    break;
                case ADDITIONAL_MAIL_5_GB:
                    tariffPlanEmailService.addMailService(commercialService);
                    break;
                case ADDITIONAL_MAIL_10_GB:
                    tariffPlanEmailService.addMailService(commercialService);
                    break;
                default:
                    // Names without a case in getTariffService yield null, which is not added to
                    // the list.
                    ITariffPlanService tariffPlanService = getTariffService(commercialService, tariffResObj, planInfo);
                    if (tariffPlanService != null) {
                        tariffPlanServices.add(tariffPlanService);
                    }
                    break;
            }
        }

        // The email row is added after the loop, so it is present exactly once even when no mail
        // add-on services are given.
        tariffPlanServices.add(tariffPlanEmailService);
        // Relies on ITariffPlanService being Comparable; no null entry is added above.
        Collections.sort(tariffPlanServices);
    }


    /**
     * Each case builds a row from the matching resource's plan quota, its plan plus add-on total,
     * its limit quota, its used amount, the service costs and a step. The step is 1 for databases,
     * disk, FTP users and sites, and comes from CpuAndSqlValuePerStep for CPU and MySQL load.
     */
    private ITariffPlanService getTariffService(IModelCommercialService commercialService, TariffResObj tariffResObj, IModelPlanInfo planInfo) {
        ITariffPlanService tariffPlanService = null;
        switch (commercialService.getName()) {

            case ADDITIONAL_DATABASE:
                tariffPlanService = new TariffPlanService(commercialService.getName(), tariffResObj.getMysql_plan_quota(),
                        tariffResObj.getMysql_plan_quota() +
                                tariffResObj.getMysql_add_quota(),
                        tariffResObj.getMysql_limit_quota(),
                        tariffResObj.getMysql_used(),
                        commercialService.getCosts(), 1);
                break;
            case ADDITIONAL_GB:
                tariffPlanService = new TariffPlanService(commercialService.getName(),
                        tariffResObj.getDisk_space_plan_quota(),
                        tariffResObj.getDisk_space_plan_quota() +
                                tariffResObj.getDisk_space_add_quota(),
                        tariffResObj.getDisk_space_limit_quota(),
                        tariffResObj.getDisk_space_used(),
                        commercialService.getCosts(), 1);
                break;
            case ADDITIONAL_FTP_USER:
                tariffPlanService = new TariffPlanService(commercialService.getName(), tariffResObj.getUsers_plan_quota(),
                        tariffResObj.getUsers_plan_quota() +
                                tariffResObj.getUsers_add_quota(),
                        tariffResObj.getUsers_limit_quota(),
                        tariffResObj.getUsers_used(),
                        commercialService.getCosts(), 1);
                break;
            case ADDITIONAL_SITE:
                tariffPlanService = new TariffPlanService(commercialService.getName(),
                        tariffResObj.getSites_plan_quota(),
                        tariffResObj.getSites_plan_quota() +
                                tariffResObj.getSites_add_quota(),
                        tariffResObj.getSites_limit_quota(),
                        tariffResObj.getSites_used(),
                        commercialService.getCosts(),
                        1);
                break;
            case INCREASING_CPU_LOAD_LIMIT:

                // Example: a CPU limit quota of 100 and a plan quota of 40 give a step of (100 -
                // 40) / 2 = 30.
                tariffPlanService = new TariffPlanService(commercialService.getName(),
                        tariffResObj.getCpu_plan_quota(),
                        tariffResObj.getCpu_plan_quota() +
                                tariffResObj.getCpu_add_quota(),
                        tariffResObj.getCpu_limit_quota(),
                        tariffResObj.getCpu_used(),
                        commercialService.getCosts(),
                        cpuAndSqlValuePerStep.cpuValPerStep);

                break;
            case INCREASING_MYSQL_LOAD_LIMIT:

                tariffPlanService = new TariffPlanService(commercialService.getName(),
                        tariffResObj.getSQL_plan_quota(),
                        tariffResObj.getSQL_plan_quota() +
                                tariffResObj.getSQL_add_quota(),
                        tariffResObj.getSQL_limit_quota(),
                        tariffResObj.getSQL_used(),
                        commercialService.getCosts(),
                        cpuAndSqlValuePerStep.sqlValPerStep);

                break;
        }

        // Stays null for any name not matched above.
        return tariffPlanService;

    }


    public List<ITariffPlanService> getServices() {
        // Returns the internal list, so changes made by a caller are seen by later calls.
        return tariffPlanServices;
    }

    public IModelPlanInfo getPlan() {
        return planInfo;
    }


    /**
     * An inner, non-static class. It holds half of the gap between the limit quota and the plan
     * quota for SQL and for CPU, computed once per TariffPlanServices.
     */
    private class CpuAndSqlValuePerStep {
        private int sqlValPerStep;
        private int cpuValPerStep;

        public CpuAndSqlValuePerStep(TariffResObj tariffResObj) {
            // Integer division truncates, so a limit of 41 with a plan of 40 gives 0. A limit
            // below the plan gives a negative step.
            sqlValPerStep = (tariffResObj.getSQL_limit_quota() - tariffResObj.getSQL_plan_quota()) / 2;
            cpuValPerStep = (tariffResObj.getCpu_limit_quota() - tariffResObj.getCpu_plan_quota()) / 2;
        }
    }

}

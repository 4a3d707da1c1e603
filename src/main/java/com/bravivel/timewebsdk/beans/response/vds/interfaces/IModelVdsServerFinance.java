/*
 * Monthly cost split by part: CPU, RAM, mail quota and network as integers. Disks, licenses and
 * backups come as SimpleItem lists and IPs as IpItem lists, both nested in VdsServerFinanceResObj.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.response.vds.VdsServerFinanceResObj;

import java.util.List;

public interface IModelVdsServerFinance {
    int getCpuCost();

    int getRamCost();

    int getMonthlyCost();

    int getMailQuotaCost();

    int getLanCost();

    List<VdsServerFinanceResObj.SimpleItem> getDisksCost();

    List<VdsServerFinanceResObj.SimpleItem> getLicenses();

    List<VdsServerFinanceResObj.SimpleItem> getBackupsCost();

    List<VdsServerFinanceResObj.IpItem> getIpCost();
}

/*
 * Provides the VDS part of the client. Each public method except getVdsHourStatistics builds an
 * RxJava 1 Observable from calls on the vds, account, plan and registration services, then passes
 * it to a new ObservableWrapper built on the caller's handler. Private helpers such as
 * getVdsStatus, getRequirements, getVdsIps, getPreset and getMobilePresets add data to raw
 * responses (OS, costs, IPs, presets) and are reused across public calls, so one public call often
 * sends many requests. Nested flatMap calls fix the order of dependent requests, while zip waits
 * until each source has emitted once. Response objects are changed in place before they are
 * emitted.
 */
package com.bravivel.timewebsdk.api;

import android.text.TextUtils;

import com.bravivel.timewebsdk.TimeWebRestClient;
import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.enums.OsArchitecture;
import com.bravivel.timewebsdk.beans.enums.ServerGroupType;
import com.bravivel.timewebsdk.beans.enums.vds.BootMode;
import com.bravivel.timewebsdk.beans.enums.vds.DriveBackUpPutAction;
import com.bravivel.timewebsdk.beans.enums.vds.DriveMemoryState;
import com.bravivel.timewebsdk.beans.enums.vds.GroupPosition;
import com.bravivel.timewebsdk.beans.enums.vds.StatisticGroup;
import com.bravivel.timewebsdk.beans.errors.client.AuthorizationFailed;
import com.bravivel.timewebsdk.beans.errors.server.DriveIsNowMountedError;
import com.bravivel.timewebsdk.beans.request.registration.PostVdsRegistrationReqObj;
import com.bravivel.timewebsdk.beans.request.tafiff.PostActivateAccountService;
import com.bravivel.timewebsdk.beans.request.tafiff.PostAddAccountService;
import com.bravivel.timewebsdk.beans.request.vds.PostSetIpReversZone;
import com.bravivel.timewebsdk.beans.request.vds.PostVdsCreateServer;
import com.bravivel.timewebsdk.beans.request.vds.PutSetBootMode;
import com.bravivel.timewebsdk.beans.request.vds.PutSetCommonConfig;
import com.bravivel.timewebsdk.beans.request.vds.PutSetOs;
import com.bravivel.timewebsdk.beans.request.vds.PutSetServerName;
import com.bravivel.timewebsdk.beans.request.vds.PutUpdateAutoBackUpOptionsSettings;
import com.bravivel.timewebsdk.beans.response.EmptyResObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.bravivel.timewebsdk.beans.response.account.items.TagItem;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.VdsBalance;
import com.bravivel.timewebsdk.beans.response.plan.items.AccountServiceItem;
import com.bravivel.timewebsdk.beans.response.registration.RegistrationResObj;
import com.bravivel.timewebsdk.beans.response.response;
import com.bravivel.timewebsdk.beans.response.vds.FinanceReport;
import com.bravivel.timewebsdk.beans.response.vds.VdsAppsModifyObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsConfigurationModifyObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsInstalledAppModifyObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsOsModifyObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsPresetsResObj;
import com.bravivel.timewebsdk.beans.response.vds.VdsServerCost;
import com.bravivel.timewebsdk.beans.response.vds.VdsStatisticsResObj;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelDriveMemoryUsage;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsConfiguration;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDrive;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveAutoBackUpOptions;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsEventHistory;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsHistoryPayment;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsIps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsOs;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPresets;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerCost;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerGroup;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatistics;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsDriveItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsDriveMemoryUsageItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsOsItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsPresetItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsStatusItem;
import com.bravivel.timewebsdk.utils.handler.EmptyResponseHandler;
import com.bravivel.timewebsdk.utils.handler.ResponseHandler;
import com.bravivel.timewebsdk.widget.UserWidget;
import com.bravivel.timewebsdk.widget.WidgetData;
import com.bravivel.timewebsdk.widget.WidgetInfo;
import com.google.gson.JsonParseException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

/**
 * Extends Api and uses the service fields vds, accountService, planService and
 * registrationService, which this class does not declare, along with helpers such as
 * getAdditionalService, getLastPayerType and getLastIndividualPayer.
 */
public class VDSApi extends Api {
    public VDSApi(Retrofit retrofit, boolean shouldUseSandbox) {
        super(retrofit, shouldUseSandbox);
    }

    /**
     * Sends the registration request object as given, and the handler receives the registration
     * response.
     */
    public void registerUser(final ResponseHandler<RegistrationResObj> responseHandler, final PostVdsRegistrationReqObj requestData) {
        new ObservableWrapper<>(responseHandler).wrap(registrationService.registerVdsUser(requestData));
    }

    /**
     * Delivers the combined balance from getBalance. There, an account status 404 becomes
     * AuthorizationFailed, while a missing finance report or payer falls back to a default value.
     */
    public void getVdsBalance(final ResponseHandler<IModelBalance> responseHandler, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getBalance(userName, token));
    }

    /**
     * Builds the server list screen data. It makes one status-list request and one request for all
     * OSes, then pairs each server with its OS by OS id and marks the first and last rows of the
     * collected list.
     */
    public void getVdsServersStatusesList(final ResponseHandler<List<IModelVdsStatus>> responseHandler, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getVdsStatusesList(token, userName)
                        .flatMap(vdsStatusResObj -> vds.getAllOs(token)
                                .flatMap(allOsResObj -> Observable.from(vdsStatusResObj.getList())
                                        .flatMap(vdsStatusItem -> Observable.from(allOsResObj.getList())
                                                .filter(vdsOsItem -> vdsOsItem.getId() == vdsStatusItem.getOsId())
                                                .flatMap(vdsOsItem -> {
                                                    // setOs changes the status item in place. A status
                                                    // whose OS id has no match in the full OS list emits
                                                    // nothing here, so that server is missing from the
                                                    // final list.
                                                    vdsStatusItem.setOs(vdsOsItem);
                                                    return Observable.just(vdsStatusItem);
                                                })
                                        ).toList().map(listRows -> {
                                            // Marks the list for grouped display. One row gets
                                            // SINGLE; two or more rows get TOP on the first and
                                            // BOTTOM on the last. Middle rows keep their current
                                            // position, and an empty list is left alone. Example:
                                            // three servers get TOP, unchanged, BOTTOM.
                                            if (listRows.size() == 1) {
                                                listRows.get(0).setPosition(GroupPosition.SINGLE);
                                            } else if (listRows.size() > 0) {
                                                listRows.get(0).setPosition(GroupPosition.TOP);
                                                listRows.get(listRows.size() - 1).setPosition(GroupPosition.BOTTOM);
                                            }
                                            // Copying into a new ArrayList lets the collected
                                            // items be returned under the interface element type,
                                            // because Java generic lists are invariant.
                                            return new ArrayList<>(listRows);
                                        })
                                )
                        )
        );
    }

    /**
     * Fetches the status with its OS attached, then holds the emitted status back by the given
     * number of seconds before it reaches the wrapper.
     */
    public void getVdsServerStatus(final ResponseHandler<IModelVdsStatus> responseHandler, final int serverId, final String userName, final String token, final int seconds) {
        new ObservableWrapper<>(responseHandler).wrap(getVdsStatus(serverId, userName, token).delay(seconds, TimeUnit.SECONDS));
    }

    /**
     * Delivers one server's IP data from getVdsIps, which sends three requests (status, IPs,
     * reverse zones) and merges them into the IPs object.
     */
    public void getVdsIPs(final ResponseHandler<IModelVdsIps> responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getVdsIps(serverId, userName, token));
    }

    /**
     * Calls getVdsIps once for each server in the status list, so N servers cost 1 + 3N requests.
     * The results are collected into one list, and a failure for any server fails the whole list.
     */
    public void getAllIPs(final ResponseHandler<List<IModelVdsIps>> responseHandler, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getVdsStatusesList(token, userName)
                        .flatMap(vdsStatusResObj -> Observable.from(vdsStatusResObj.getList())
                                .flatMap(vdsStatusItem -> getVdsIps(vdsStatusItem.getID(), userName, token)
                                ).toList()
                        )
        );
    }

    /**
     * Sorts the available OS list in place by the natural ordering of VdsOsItem, then copies it so
     * it can be delivered as a list of IModelVdsOs.
     */
    public void getVdsAvailableToInstallOses(final ResponseHandler<List<IModelVdsOs>> responseHandler, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getAvailableOs(token).flatMap(res -> {
                    List<VdsOsItem> list = res.getList();
                    Collections.sort(list);
                    return Observable.just(new ArrayList<>(list));
                }));

    }

    /**
     * Delegates to the private getVdsApps overload, whose parameters come in the order token, user
     * name, server id.
     */
    public void getVdsApps(final ResponseHandler<IModelApps> responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getVdsApps(token, userName, serverId));
    }


    /**
     * Builds the OS change data: the server's current OS, found by the status's OS id, plus the
     * list of installable OSes. OS names that the server's chosen preset excludes are removed and
     * the rest are sorted. The status is fetched here and again inside getMobilePresets. If the
     * current OS id matches no OS, no VdsOsModifyObj is emitted.
     */
    public void getAvailableVdsOses(final ResponseHandler<VdsOsModifyObj> responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getVdsServerStatus(token, userName, serverId)
                        .flatMap(res -> getOsById(res.getOsId(), token)
                                .flatMap(vdsOsItem -> vds.getAvailableOs(token)
                                        .flatMap(response -> Observable.just(response.getList()))
                                        .flatMap(list -> getMobilePresets(token, userName, serverId)
                                                .flatMap(presets -> {
                                            // Filtering happens only when a preset is chosen and
                                            // it lists excluded OS names; an item is dropped when
                                            // its exact name is in that list. Example: with 10
                                            // available OSes and an exclude list naming 2 of them,
                                            // 8 remain.
                                            if (presets.getChoicePreset() != null && presets.getChoicePreset().excludeOS().size() > 0) {
                                                return Observable.from(list).filter(item -> !presets.getChoicePreset().excludeOS().contains(item.getName())).toList();
                                            } else {
                                                return Observable.just(list);
                                            }
                                        })
                                )
                                .flatMap(list -> {
                                    // Sorts the filtered list in place by VdsOsItem's natural
                                    // ordering, then copies it for the result object.
                                    Collections.sort(list);
                                    return Observable.just(new ArrayList<>(list));
                                })
                                .flatMap(list -> Observable.just(new VdsOsModifyObj(vdsOsItem, new ArrayList<>(list)))))));
    }

    /**
     * Copies the group list so it can be delivered under the IModelVdsServerGroup element type.
     */
    public void getVdsGroups(final ResponseHandler<List<IModelVdsServerGroup>> responseHandler, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getVdsGroups(token, userName).flatMap(res -> Observable.just(new ArrayList<>(res.getList()))));
    }

    /**
     * Requests statistics for the last day in five-minute groups. The end time is the current time
     * moved forward three hours, with seconds cleared and minutes rounded; the start is one
     * calendar day before it.
     */
    public void getVdsStatistics(final ResponseHandler<IModelVdsStatistics> responseHandler, final int serverId, final String userName, final String token) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.SECOND, 0);
        from.add(Calendar.HOUR, +3);
        // Round the minute down to the nearest multiple of five
        int minute = from.get(Calendar.MINUTE);
        // The last digit of the minute decides the rounding: below 5 that digit is replaced with
        // 0, otherwise with 5. Example: 37 has rest 7, so "37" becomes "35"; 23 becomes 20; the
        // single-digit 7 becomes 5 and 3 becomes 0.
        int rest = minute % 10;
        StringBuilder minuteBuilder = new StringBuilder("" + minute);
        if (rest < 5) {
            from.set(Calendar.MINUTE, Integer.parseInt(minuteBuilder.replace(minuteBuilder.length() - 1, minuteBuilder.length(), "0").toString()));
        } else {
            from.set(Calendar.MINUTE, Integer.parseInt(minuteBuilder.replace(minuteBuilder.length() - 1, minuteBuilder.length(), "5").toString()));
        }
        // Milliseconds stay in this Date, but the formatter in getStatistics prints only up to
        // seconds.
        Date toDate = from.getTime();

        // Moves the same Calendar back one day only after toDate has been taken, so the window
        // spans one calendar day. Example: an end of 17:35 gives a start of 17:35 on the previous
        // day.
        from.add(Calendar.DAY_OF_MONTH, -1);
        Date fromDate = from.getTime();

        // The status is fetched first because getStatistics needs the server id and preset id from
        // it.
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getVdsServerStatus(token, userName, serverId)
                        .flatMap(status -> getStatistics(status, fromDate, toDate, StatisticGroup.MINUTES_5, userName, token))
        );
    }

    /**
     * Uses the same end-time steps as getVdsStatistics but a one-hour window, and returns the
     * Observable itself so getVdsWidgetsStatus can combine it per widget.
     */
    public Observable<VdsStatisticsResObj> getVdsHourStatistics(int serverId, String userName, String token) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.SECOND, 0);
        from.add(Calendar.HOUR, +3);
        // Round the minute down to the nearest multiple of five
        int minute = from.get(Calendar.MINUTE);
        // Same last-digit rule as above. Example: minute 52 has rest 2 and becomes 50; minute 58
        // has rest 8 and becomes 55.
        int rest = minute % 10;
        StringBuilder minuteBuilder = new StringBuilder("" + minute);
        if (rest < 5) {
            from.set(Calendar.MINUTE, Integer.parseInt(minuteBuilder.replace(minuteBuilder.length() - 1, minuteBuilder.length(), "0").toString()));
        } else {
            from.set(Calendar.MINUTE, Integer.parseInt(minuteBuilder.replace(minuteBuilder.length() - 1, minuteBuilder.length(), "5").toString()));
        }

        Date toDate = from.getTime();

        // Example: an end of 17:35 gives a start of 16:35 on the same Calendar.
        from.add(Calendar.HOUR, -1);
        Date fromDate = from.getTime();

        return vds.getVdsServerStatus(token, userName, serverId)
                .flatMap(status -> getStatistics(status, fromDate, toDate, StatisticGroup.MINUTES_5, userName, token));
    }

    /**
     * Builds one WidgetData per widget, using that widget's own server id, user id and token. CPU
     * is the cpu field of the last statistics sample, or 0 when there are none; caption, start
     * time and status come from the server, and lan speed comes from the statistics object. A
     * failing widget yields WidgetData with null info instead of failing the whole list.
     */
    public void getVdsWidgetsStatus(final ResponseHandler<ArrayList<WidgetData>> responseHandler, final List<UserWidget> widgets) {
        new ObservableWrapper<>(responseHandler).wrap(Observable.from(widgets)
                .flatMap(userWidget -> getVdsHourStatistics(userWidget.getServerID(), userWidget.getUserID(), userWidget.getToken())
                        .flatMap(obj -> Observable.just(new WidgetData(userWidget.getUserID(), userWidget.getWidgetID(), userWidget.getServerID(), new WidgetInfo(
                                obj.getServer().getCaption(),
                                obj.getCpuStatictics().size() > 0 ? obj.getCpuStatictics().get(obj.getCpuStatictics().size() - 1).cpu : 0,
                                obj.getLanSpeed(),
                                obj.getServer().getStartTime(),
                                obj.getServer().getStatus()))))
                        .onErrorResumeNext(throwable -> Observable.just(new WidgetData(userWidget.getUserID(), userWidget.getWidgetID(), userWidget.getServerID(), null)))
        ).toList().flatMap(res -> Observable.just(new ArrayList<>(res))));
    }

    /**
     * Delivers the payment history list in the order the service returns it.
     */
    public void getVdsPaymentHistory(final ResponseHandler<List<IModelVdsHistoryPayment>> responseHandler, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getPaymentHistory(token, userName)
                        .flatMap(res -> Observable.just(res.getList())));
    }

    /**
     * Reads the server status to get its VNC password, sends it with the server id to the fixed
     * console token endpoint, and delivers only the auth token string from that response.
     */
    public void getVdsConsoleToken(final ResponseHandler<String> responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getVdsServerStatus(token, userName, serverId).
                        flatMap(res -> vds.getConsoleAuthToken("https://console2.timeweb.ru/api/tokens", serverId, res.getVncPassword())
                                .flatMap(response -> Observable.just(response.getAuthToken())))
        );
    }

    /**
     * Delivers requirements with costs attached, built by getRequirements from three requests.
     */
    public void getVdsRequirements(final ResponseHandler<IModelVdsRequirements> responseHandler, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getRequirements(token));
    }

    /**
     * serverId may be null, in which case getMobilePresets marks no preset as the one in use.
     */
    public void getVdsPresets(final ResponseHandler<IModelVdsPresets> responseHandler, final Integer serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getMobilePresets(token, userName, serverId));
    }

    /**
     * Each drive comes with its sorted backup list attached, costing one drive request plus one
     * backup request per drive.
     */
    public void getVdsDrives(final ResponseHandler<List<IModelVdsDrive>> responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getVdsDrivesWithBackUps(serverId, userName, token));
    }

    /**
     * After the configuration PUT succeeds, the status is reloaded with its OS so the handler sees
     * the updated server; a failed PUT skips the reload and reports the error.
     */
    public void updateVdsServerConfiguration(final ResponseHandler<IModelVdsStatus> responseHandler, final PutSetCommonConfig newConfig, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.updateVdsConfiguration(token, userName, serverId, newConfig)
                        .flatMap(res -> getVdsStatus(serverId, userName, token))
        );
    }

    public void updateVdsServerBackupsAutoCreateSettings(final EmptyResponseHandler responseHandler, final PutUpdateAutoBackUpOptionsSettings putSettings, final int serverId, final int driverId, final String userName, final String token) {
        // Disabling does not send putSettings. Instead, the stored options are read back and
        // resent with the same period, date and copy count but enable set to false. If auto backup
        // is already off, no update request is made and an empty result is emitted.
        if (!putSettings.enable) {
            new ObservableWrapper<>(responseHandler).wrap(vds.getVdsDriveAutoBackUpOption(token, userName, serverId, driverId).flatMap(getRes -> {
                if (getRes.isEnable()) {
                    PutUpdateAutoBackUpOptionsSettings newSettings = new PutUpdateAutoBackUpOptionsSettings(getRes.getPeriod(), getRes.getDate(), getRes.getCopyCount(), false);
                    return vds.updateVdsDriveAutoBackUpOption(token, userName, serverId, driverId, newSettings);
                } else {
                    return Observable.just(new EmptyResObj());
                }
            }));
        } else {
            // Enabling sends the caller's settings unchanged.
            new ObservableWrapper<>(responseHandler).wrap(vds.updateVdsDriveAutoBackUpOption(token, userName, serverId, driverId, putSettings));
        }
    }

    /**
     * Delivers the stored auto backup options for one drive of the server.
     */
    public void getVdsDriveAutoSaveOptions(final ResponseHandler<IModelVdsDriveAutoBackUpOptions> responseHandler, final int driveId, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(vds.getVdsDriveAutoBackUpOption(token, userName, serverId, driveId));
    }

    /**
     * Delivers the drive's backups, copied into an ArrayList and sorted by getVdsDriveBackUps.
     */
    public void getVdsDriveBackUps(final ResponseHandler<List<IModelVdsDriveBackUp>> responseHandler, final int driveId, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getVdsDriveBackUps(driveId, serverId, userName, token));
    }

    /**
     * After the backup is created, the drive's sorted backup list is reloaded and delivered, so
     * the handler sees the list including the new backup as the server reports it.
     */
    public void createVdsDriveBackUp(final ResponseHandler<List<IModelVdsDriveBackUp>> responseHandler, final int driveId, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.createVdsDriveBackup(token, userName, serverId, driveId)
                        .flatMap(res -> getVdsDriveBackUps(driveId, serverId, userName, token))
        );
    }

    public void removeVdsDriveBackUp(final ResponseHandler<List<IModelVdsDriveBackUp>> responseHandler, final int backUpId, final int driveId, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.removeVdsDriveBackup(token, userName, serverId, driveId, backUpId)
                        .onErrorResumeNext(throwable -> {
                            // A JsonParseException from the remove call is reported as
                            // DriveIsNowMountedError; any other error passes through unchanged and
                            // skips the reload.
                            if (throwable instanceof JsonParseException) {
                                return Observable.error(new DriveIsNowMountedError());
                            }
                            return Observable.error(throwable);
                        })
                        .flatMap(obj -> getVdsDriveBackUps(driveId, serverId, userName, token)
                                .map(list -> {
                                    // Entries whose id equals backUpId are removed from the
                                    // reloaded list, so the handler never sees the removed backup
                                    // even if the reload still lists it. The list is the ArrayList
                                    // built by getVdsDriveBackUps, so removal through its iterator
                                    // is supported.
                                    for (Iterator<IModelVdsDriveBackUp> iterator = list.listIterator(); iterator.hasNext();) {
                                        IModelVdsDriveBackUp r = iterator.next();
                                        if (r.getId() == backUpId) {
                                            iterator.remove();
                                        }
                                    }
                                    return list;
                                })
                        ));
    }

    /**
     * Produces one memory usage entry per drive, with the caption taken from the drive. Drives
     * come from getVdsDrives without backups, and the per-drive usage requests are merged and
     * collected into one list.
     */
    public void getVdsServerDriveMemory(final ResponseHandler<List<IModelDriveMemoryUsage>> responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getVdsDrives(serverId, userName, token)
                .flatMap(drives -> Observable.from(drives)
                        .flatMap(drive -> vds.getVdsDriveMemoryUsage(token, userName, serverId, drive.getId()).flatMap(driveMemoryUsageResObj -> Observable.just(driveMemoryUsageResObj.getList())
                                .flatMap(res -> {
                                    VdsDriveMemoryUsageItem obj;

                                    // The number of usage records returned for the drive selects
                                    // the state.
                                    switch (res.size()) {
                                        // No record: a blank item is created, and its state
                                        // depends on an extra status request. XEN architecture
                                        // gives XEN, and any other architecture gives NEW_DRIVE.
                                        case 0:
                                            obj = new VdsDriveMemoryUsageItem();
                                            obj.setCaption(drive.getCaption());
                                            return Observable.just(obj).flatMap(usageItem -> getVdsStatus(serverId, userName, token).flatMap(status -> {
                                                if (status.getOsArchitecture().equals(OsArchitecture.XEN)) {
                                                    usageItem.setState(DriveMemoryState.XEN);
                                                } else {
                                                    usageItem.setState(DriveMemoryState.NEW_DRIVE);
                                                }
                                                return Observable.just(usageItem);
                                            }));
                                        // One record: it is reused. Empty data gives OTHER.
                                        // Otherwise, 80 percent or more gives SPACE_WARNING, 70 to
                                        // 79 gives SPACE_ATTENTION, and below 70 the state is left
                                        // as received. Example: 85 gives SPACE_WARNING, 72 gives
                                        // SPACE_ATTENTION, and 60 sets nothing.
                                        case 1:
                                            obj = res.get(0);
                                            obj.setCaption(drive.getCaption());
                                            if (obj.isDataEmpty()) {
                                                obj.setState(DriveMemoryState.OTHER);
                                            }else {
                                                int allPercent = obj.getUsedSpacePercent();
                                                if (allPercent >= 80) {
                                                    obj.setState(DriveMemoryState.SPACE_WARNING);
                                                } else if (allPercent >= 70) {
                                                    obj.setState(DriveMemoryState.SPACE_ATTENTION);
                                                }
                                            }
                                            break;
                                        // Two or more records: they are replaced by a blank item
                                        // with state PARTITION.
                                        default:
                                            obj = new VdsDriveMemoryUsageItem();
                                            obj.setCaption(drive.getCaption());
                                            obj.setState(DriveMemoryState.PARTITION);
                                            break;
                                    }
                                    return Observable.just(obj);
                                }))).toList())
        );
    }

    /**
     * Sends the action's value string for the backup, then reloads and delivers the drive's sorted
     * backup list.
     */
    public void makeVdsDriveBackUpAction(final ResponseHandler<List<IModelVdsDriveBackUp>> responseHandler, final DriveBackUpPutAction action, final int backUpId, final int driveId, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.makeVdsDriveBackupAction(token, userName, serverId, driveId, backUpId, action.getValue())
                        .flatMap(res -> getVdsDriveBackUps(driveId, serverId, userName, token))
        );
    }

    /**
     * The boot mode is sent through the generic server configuration update, the same call used
     * for OS and name changes.
     */
    public void changeVdsBootMode(final EmptyResponseHandler responseHandler, final BootMode bootMode, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(vds.updateServerConfiguration(token, userName, serverId, new PutSetBootMode(bootMode)));
    }

    /**
     * After the reset request succeeds, the account profile is loaded and its formatted e-mail
     * list is delivered instead of the reset response.
     */
    public void resetVdsRootPasswordAction(final ResponseHandler<List<String>> responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(vds.resetVdsRootPasswordAction(token, userName, serverId)
                .flatMap(res -> accountService.getProfileInfo(token, userName)
                        .flatMap(profileInfoResObj -> Observable.just(profileInfoResObj.getFormattedEmails()))));
    }

    /**
     * Sets the OS and the optional app through the configuration update. With a non-null
     * oldLicense, tryAddAppLicense then checks that the license service exists and is active for
     * this server, and its status result is replaced by an empty result. With a null oldLicense,
     * the update result is passed on.
     */
    public void changeVdsOs(final EmptyResponseHandler responseHandler, final int osId, final Integer appId, final int serverId, final String userName, final String token, final IModelLicense oldLicense) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.updateServerConfiguration(token, userName, serverId, new PutSetOs(osId, appId))
                        .flatMap(res -> {
                            if (oldLicense == null) {
                                return Observable.just(res);
                            }
                            return tryAddAppLicense(oldLicense, serverId, userName, token).flatMap(license -> Observable.just(new EmptyResObj()));
                        })
        );
    }

    /**
     * Creates a server in the account's default group, optionally sets up an app license for it,
     * and delivers the new server's id.
     */
    public void createVdsServer(final ResponseHandler<Integer> responseHandler, PostVdsCreateServer requestObj, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getVdsGroups(token, userName)
                        .flatMap(res -> Observable.from(new ArrayList<>(res.getList())))
                        .filter(item -> item.getType().equals(ServerGroupType.DEFAULT))
                        .flatMap(item -> {
                            // requestObj is changed: its group id is set from a DEFAULT-type group
                            // before the create call. Each DEFAULT group that passes the filter
                            // triggers its own create request; with none, nothing is created and
                            // no id is emitted.
                            requestObj.setGroupId(item.getId());
                            return vds.createVdsServer(token, userName, requestObj);
                        })
                        .flatMap(statusItem -> {
                            // Without an app license, the created status passes straight through.
                            // Otherwise, tryAddAppLicense adds or activates the license for the
                            // new server id. Either way, only the id reaches the handler.
                            if (requestObj.getAppLicense() == null) {
                                return Observable.just(statusItem);
                            } else {
                                return tryAddAppLicense(requestObj.getAppLicense(), statusItem.getID(), userName, token);
                            }
                        })
                        .flatMap(statusItem -> Observable.just(statusItem.getID()))
        );
    }

    /**
     * Checks that an account service named after the license id exists and is activated for the
     * server. Account services and the server status are loaded first, and the value emitted is
     * that status as it was loaded, before any change.
     */
    private Observable<VdsStatusItem> tryAddAppLicense(IModelLicense license, int serverId, String userName, String token) {
        return planService.getAccountServices(token, userName).flatMap(accountBlock ->
                vds.getVdsServerStatus(token, userName, serverId)
                        .flatMap(status -> {
                            AccountServiceItem tariff = null;
                            for (AccountServiceItem item : accountBlock.getList()) {
                                // A match needs the service name to equal license.getID() and the
                                // VDS id to equal serverId; the first match wins.
                                if (item.getServiceName().equals(license.getID()) && item.getVdsID() == serverId) {
                                    tariff = item;
                                    break;
                                }
                            }
                            if (tariff != null) {
                                // Already active: nothing is sent. Found but inactive: it is
                                // activated by its own service id.
                                if (tariff.isActivated()) {
                                    return Observable.just(status);
                                } else {
                                    return planService.activateAccountService(token, userName, tariff.getID(), new PostActivateAccountService()).map(postAccountServicesActivateResponse -> status);
                                }
                            } else {
                                // Not found: the service is added, bound to the server's system
                                // IPv4. The add response is then searched for an inactive match,
                                // which is activated. If the response has no such item, the status
                                // is emitted without activation.
                                return planService.addAccountService(token, userName, new PostAddAccountService(status.getSystemIpV4(), license.getID()))
                                        .flatMap(postAccountServicesResponse -> {
                                            AccountServiceItem addedItem = null;
                                            for (AccountServiceItem item : postAccountServicesResponse.getList()) {
                                                if (item.getServiceName().equals(license.getID()) && item.getVdsID() == serverId && !item.isActivated()) {
                                                    addedItem = item;
                                                    break;
                                                }
                                            }
                                            if (addedItem != null) {
                                                return planService.activateAccountService(token, userName, addedItem.getID(), new PostActivateAccountService()).map(postAccountServicesActivateResponse -> status);
                                            } else {
                                                return Observable.just(status);
                                            }
                                        });
                            }
                        }));
    }

    /**
     * Builds per-server cost data. For each server, zip waits for seven sources: the status item
     * itself, its finance record, drives with backups, IPs, the preset, requirements and installed
     * apps. An error in any source fails the whole list. Each server therefore sends many
     * requests, including several requirement loads.
     */
    public void getVdsServersFinances(final ResponseHandler<List<IModelVdsServerCost>> responseHandler, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getVdsStatusesList(token, userName)
                        .flatMap(res -> Observable.just(res.getList()))
                        .flatMap(list -> {
                            // Same SINGLE/TOP/BOTTOM marking as in getVdsServersStatusesList,
                            // applied to the status items before the per-server requests start.
                            if (list.size() == 1) {
                                list.get(0).setPosition(GroupPosition.SINGLE);
                            } else if (list.size() > 0) {
                                list.get(0).setPosition(GroupPosition.TOP);
                                list.get(list.size() - 1).setPosition(GroupPosition.BOTTOM);
                            }
                            return Observable.just(list);
                        })
                        .flatMap(items -> Observable.from(items)
                                .flatMap(item -> Observable.zip(
                                        Observable.just(item),
                                        vds.getVdsServerFinance(token, userName, item.getID()),
                                        getVdsDrivesWithBackUps(item.getID(), userName, token),
                                        getVdsIps(item.getID(), userName, token),
                                        getPreset(token, item.getPresetID()),
                                        getRequirements(token),
                                        getVdsApps(token, userName, item.getID()),
                                        (statusItem, vdsFinanceResObj, drives, vdsIps, vdsPresetItem, requirements, appItem) ->
                                                (IModelVdsServerCost) new VdsServerCost(statusItem, vdsFinanceResObj, drives, vdsIps, vdsPresetItem, requirements, appItem)
                                ))
                                .toList())
                        .flatMap(res -> Observable.just(new ArrayList<>(res))));
    }

    /**
     * Delivers the post quota sum from the finance report, or null when the report has no quota or
     * could not be loaded.
     */
    public void getMailPostQuotaCost(final ResponseHandler<Integer> responseHandler, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(getMailPostQuotaCost(userName, token));
    }

    /**
     * Gathers nine sources with zip into one VdsConfigurationModifyObj: the user name, whether the
     * account is blocked, the status with its OS, presets for this server, drives without backups,
     * IPs, requirements, installed apps and the current OS. Several of these sources request the
     * status separately. If the OS id matches no OS, the last source emits nothing and zip
     * produces no result.
     */
    public void getVdsConfiguration(final ResponseHandler<IModelVdsConfiguration> responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                Observable.zip(
                        Observable.just(userName),
                        accountService.getAccountStatus(token, userName).flatMap(accountStatusResObj -> Observable.just(accountStatusResObj.isBlocked())),
                        getVdsStatus(serverId, userName, token),
                        getMobilePresets(token, userName, serverId),
                        getVdsDrives(serverId, userName, token),
                        getVdsIps(serverId, userName, token),
                        getRequirements(token),
                        getVdsApps(token, userName, serverId),
                        vds.getVdsServerStatus(token, userName, serverId)
                                .flatMap(statusItem -> getOsById(statusItem.getOsId(), token)),
                        (account, isBlocked, status, presets, drives, ips, requirements, apps, os) ->
                                (IModelVdsConfiguration) new VdsConfigurationModifyObj(account, isBlocked, status, presets, drives, ips, requirements, apps, os)));
    }

    /**
     * Adds a reverse zone pairing the domain with the given IP on this server.
     */
    public void setVdsIpReverseZone(final EmptyResponseHandler responseHandler, final String domain, final String ip, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(vds.setIpReversZone(token, userName, serverId, new PostSetIpReversZone(domain, ip)));
    }

    /**
     * Removes the reverse zone identified by the domain on this server.
     */
    public void removeVdsIpReverseZone(final EmptyResponseHandler responseHandler, final String domain, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(vds.removeIpReversZone(token, userName, serverId, domain));
    }

    /**
     * hard selects the "hard_reboot" action, otherwise "reboot". The status is reloaded after the
     * action is accepted.
     */
    public void rebootVdsServer(final ResponseHandler<IModelVdsStatus> responseHandler, final boolean hard, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.makeVdsServerAction(token, userName, serverId, hard ? "hard_reboot" : "reboot")
                        .flatMap(res -> getVdsStatus(serverId, userName, token))
        );
    }

    /**
     * true sends the "start" action and false sends "shutdown"; the status is reloaded afterwards.
     */
    public void setEnabledVdsServer(final ResponseHandler<IModelVdsStatus> responseHandler, final boolean enabled, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.makeVdsServerAction(token, userName, serverId, enabled ? "start" : "shutdown")
                        .flatMap(res -> getVdsStatus(serverId, userName, token))
        );
    }

    /**
     * Renames through the configuration update, then reloads the status with its OS.
     */
    public void renameVdsServer(final ResponseHandler<IModelVdsStatus> responseHandler, final String serverName, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.updateServerConfiguration(token, userName, serverId, new PutSetServerName(serverName))
                        .flatMap(res -> getVdsStatus(serverId, userName, token))
        );
    }

    /**
     * The result of the remove action is held back three seconds before it reaches the handler.
     */
    public void removeVdsServer(final EmptyResponseHandler responseHandler, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.makeVdsServerAction(token, userName, serverId, "remove")
                        .delay(3, TimeUnit.SECONDS)
        );
    }

    /**
     * Confirms removal with the hash and key, and likewise holds the result back three seconds.
     */
    public void confirmVdsServerRemoveHash(final EmptyResponseHandler responseHandler, final String hash, final String key, final int serverId, final String userName, final String token) {
        new ObservableWrapper<>(responseHandler).wrap(vds.confirmVdsServerRemove(token, userName, serverId, hash, key).delay(3, TimeUnit.SECONDS));
    }

    /**
     * Requests one page of events sorted by date, newest first, starting at offset and holding at
     * most limit entries.
     */
    public void getVdsEventsHistory(final ResponseHandler<List<IModelVdsEventHistory>> responseHandler, final int serverId, final String userName, final String token, int offset, int limit) {
        new ObservableWrapper<>(responseHandler).wrap(
                vds.getEventsHistory(token, userName, serverId, offset, limit, "date", "desc")
                        .flatMap(res -> Observable.from(res.getList())
                                .flatMap(history -> {
                                    // Each entry formats itself using the client's application
                                    // context. Entries whose format returns false are kept as null
                                    // elements, so the list keeps one slot per event received.
                                    if (history.format(TimeWebRestClient.getInstance().getContext())) {
                                        return Observable.just(history);
                                    } else {
                                        return Observable.just(null);
                                    }
                                })
                                .toList()
                        ));
    }

    /**
     * Combines the installed apps, requirements and the status with its OS into a
     * VdsAppsModifyObj. The status is cast to VdsStatusItem, so the object from getVdsStatus must
     * be of that class.
     */
    private Observable<IModelApps> getVdsApps(String token, String userName, int serverId) {
        return vds.getVdsInstalledApps(token, userName, serverId)
                .flatMap(appResObj ->
                        getRequirements(token)
                                .flatMap(requirements -> getVdsStatus(serverId, userName, token)
                                        .flatMap(status -> Observable.just(status.getOS().getId())
                                        .flatMap(osId -> {
                                            // Only the first installed app is used. With none, a
                                            // null installed app is passed on, which RxJava 1
                                            // allows.
                                            if (appResObj.getList().size() > 0) {
                                                return Observable.zip(Observable.just(requirements), Observable.just(appResObj.getList().get(0)), Observable.just(osId), VdsInstalledAppModifyObj::new);
                                            } else {
                                                return Observable.just(null);
                                            }
                                        })
                                        .flatMap(installedApp -> Observable.zip(Observable.just(installedApp), Observable.just(requirements), Observable.just((VdsStatusItem) status), VdsAppsModifyObj::new))
                                )));
    }

    /**
     * Builds requirements with their costs attached. The cost object first gets the IPv4 price
     * from the ADDITIONAL_IPV4 service; then the requirements object is fetched and given that
     * cost object. This takes three requests each time, and some public methods reach it several
     * times per result.
     */
    private Observable<IModelVdsRequirements> getRequirements(String token) {
        return vds.getVdsRequirementCost(token)
                .flatMap(requirementsCostResObj -> getAdditionalService(CommercialService.ADDITIONAL_IPV4).flatMap(serviceCost -> {
                    requirementsCostResObj.setIpV4Cost(serviceCost.getCosts());
                    return Observable.just(requirementsCostResObj);
                }))
                .flatMap(requirementsCostResObj -> vds.getVdsRequirement(token)
                        .flatMap(requirementsResObj -> {
                            requirementsResObj.setRequirementsCost(requirementsCostResObj);
                            return Observable.just(requirementsResObj);
                        }));
    }

    /**
     * Loads the raw status and sets its OS on it in place. If no OS has the status's OS id,
     * nothing is emitted, and callers chained on this method produce nothing.
     */
    private Observable<IModelVdsStatus> getVdsStatus(final int serverId, final String userName, final String token) {
        return vds.getVdsServerStatus(token, userName, serverId)
                .flatMap(obj -> getOsById(obj.getOsId(), token).flatMap(item -> {
                    obj.setOs(item);
                    return Observable.just(obj);
                }));
    }

    /**
     * Loads drives without backups. Drives with an empty caption get a running index that starts
     * at 1 in list order. Example: captions "", "data", "" give indices 1 and 2 to the first and
     * third drives.
     */
    private Observable<List<IModelVdsDrive>> getVdsDrives(final int serverId, final String userName, final String token) {
        return vds.getVdsDrives(token, userName, serverId).flatMap(vdsDrivesResObj -> Observable.just(vdsDrivesResObj.getList())
                .map(list -> {
                    int emptyNameCount = 1;
                    for (VdsDriveItem item : list) {
                        if (TextUtils.isEmpty(item.getDrive_caption())) {
                            item.setEmptyNameIndex(emptyNameCount);
                            emptyNameCount++;
                        }
                    }
                    return new ArrayList<>(list);
                })

        );
    }

    /**
     * Works like getVdsDrives, but first loads each drive's sorted backups and sets them as its
     * copies. Unnamed drives are numbered over the collected list.
     */
    private Observable<List<IModelVdsDrive>> getVdsDrivesWithBackUps(final int serverId, final String userName, final String token) {
        return vds.getVdsDrives(token, userName, serverId).flatMap(vdsDrivesResObj -> Observable.just(vdsDrivesResObj.getList())
                .flatMap(list -> Observable.from(list)
                        .flatMap(item -> getVdsDriveBackUps(item.getId(), serverId, userName, token).flatMap(vdsDriveBackUpResObj -> {
                            item.setCopies(new ArrayList<>(vdsDriveBackUpResObj));
                            return Observable.just(item);
                        })).toList()
                        .map(list1 -> {
                            int emptyNameCount = 1;
                            for (VdsDriveItem item : list1) {
                                if (TextUtils.isEmpty(item.getDrive_caption())) {
                                    item.setEmptyNameIndex(emptyNameCount);
                                    emptyNameCount++;
                                }
                            }
                            return new ArrayList<>(list1);
                        })
                ));
    }

    /**
     * Copies the backups into an ArrayList and sorts it by the natural ordering of
     * IModelVdsDriveBackUp. The result can be changed, which removeVdsDriveBackUp uses.
     */
    private Observable<List<IModelVdsDriveBackUp>> getVdsDriveBackUps(final int driveId, final int serverId, final String userName, final String token) {
        return vds.getVdsDriveBackUps(token, userName, serverId, driveId).flatMap(vdsDriveBackUpResObj -> Observable.just(vdsDriveBackUpResObj.getList())
                .map(obj -> {
                    ArrayList<IModelVdsDriveBackUp> list = new ArrayList<>(obj);
                    Collections.sort(list);
                    return list;
                }));
    }

    /**
     * Sends three requests in turn: status, IPs and reverse zones. The IPs response is filled in
     * place with the status, the system IPv4 and IPv6 addresses from that status, and the reverse
     * zone list.
     */
    private Observable<IModelVdsIps> getVdsIps(final int serverId, final String userName, final String token) {
        return vds.getVdsServerStatus(token, userName, serverId)
                .flatMap(vdsStatus -> vds.getVdsIps(token, userName, serverId)
                        .flatMap(vdsIpsResObj -> vds.getVdsIpsReverseZones(token, userName, serverId)
                                .flatMap(vdsIpsReverseZoneResObj -> {
                                    vdsIpsResObj.setStatus(vdsStatus);
                                    vdsIpsResObj.setSystemIps(vdsStatus.getSystemIpV4(), vdsStatus.getSystemIpv6());
                                    vdsIpsResObj.setReversZones(vdsIpsReverseZoneResObj.getList());
                                    return Observable.just(vdsIpsResObj);
                                })));
    }

    /**
     * Formats both ends in the Europe/Moscow zone and replaces the space with T, so a Moscow time
     * of 17:35 is sent as a yyyy-MM-dd date, then T, then 17:35:00. The statistics samples are
     * then paired with the server status and its preset in one VdsStatisticsResObj.
     */
    private Observable<VdsStatisticsResObj> getStatistics(final VdsItem vdsStatus, final Date fromDate, final Date toDate, final StatisticGroup group, final String userName, final String token) {
        SimpleDateFormat formatGMT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatGMT.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        String fromString = formatGMT.format(fromDate).replace(" ", "T");
        String toString = formatGMT.format(toDate).replace(" ", "T");

        return vds.getVdsStatistics(token, userName, vdsStatus.getID(), fromString, toString, group.getValue())
                .flatMap(vdsStatistics -> getPreset(token, vdsStatus.getPresetID())
                        .flatMap(preset -> Observable.just(new VdsStatisticsResObj(vdsStatus, preset, vdsStatistics.getList()))));
    }

    /**
     * Zips four sources into VdsBalance: account status, finance report, last payer type and
     * whether an individual payer exists. The finance report and individual payer lookups cannot
     * fail the result. A failed report becomes an empty FinanceReport, a failed payer lookup
     * becomes false, and a non-null payer becomes true.
     */
    private Observable<VdsBalance> getBalance(String userName, String token) {
        return Observable.zip(
                accountService.getAccountStatus(token, userName).onErrorResumeNext(throwable -> {
                    // A 404 on account status becomes AuthorizationFailed for this user name;
                    // other errors pass through and fail the balance.
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                        return Observable.error(new AuthorizationFailed(userName));
                    } else {
                        return Observable.error(throwable);
                    }
                }),
                vds.getFinanceReport(token, userName).onErrorResumeNext(throwable -> Observable.just(new FinanceReport())),
                getLastPayerType(userName, token),
                getLastIndividualPayer(userName, token).flatMap(payer -> Observable.just(payer != null)).onErrorResumeNext(throwable -> Observable.just(false)),
                VdsBalance::new);
    }

    /**
     * A failed finance report is replaced with an empty FinanceReport, so this method only yields
     * a value or null and does not fail because of the report.
     */
    private Observable<Integer> getMailPostQuotaCost(String userName, String token) {
        return vds.getFinanceReport(token, userName)
                .onErrorResumeNext(throwable -> Observable.just(new FinanceReport()))
                .flatMap(report -> {
                    // With no post quota, null is emitted and reaches the handler as null.
                    if (report.getPostQuota() != null) {
                        return Observable.just(report.getPostQuota().getSumm());
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    /**
     * Scans the full OS list for the id and emits nothing when none matches, or once for each
     * matching entry.
     */
    private Observable<VdsOsItem> getOsById(int id, String token) {
        return vds.getAllOs(token).flatMap(res -> Observable.from(res.getList()).filter(item -> item.getId() == id));
    }

    /**
     * A null preset id returns a null value without any request. Otherwise the full preset list is
     * scanned for the id, and each match gets freshly loaded requirements attached. With no match,
     * nothing is emitted.
     */
    private Observable<IModelVdsPreset> getPreset(String token, Integer presetId) {
        if (presetId == null) {
            return Observable.just(null);
        }
        return vds.getAllVdsPresets(token)
                .flatMap(res -> Observable.from(res.getList())
                        .filter(presetItem -> presetItem.getID() == presetId)
                        .flatMap(presetItem ->
                                getRequirements(token)
                                        .flatMap(requirements -> {
                                            presetItem.setRequirements(requirements);
                                            return Observable.just(presetItem);
                                        })
                        )
                );
    }

    /**
     * Builds the preset choice data. It loads the mobile preset list and requirements, marks the
     * server's current preset when a server id is given, then hides the EasyOne preset from
     * accounts without the promo tag. Status list and account tags are also requested before
     * filtering.
     */
    private Observable<IModelVdsPresets> getMobilePresets(final String token, final String userName, final Integer serverId) {
        return vds.getMobileVdsPresets(token)
                .flatMap(mobileVdsPresetsResObj -> getRequirements(token)
                .flatMap(requirements -> Observable.just(mobileVdsPresetsResObj.getList())
                .flatMap(list -> {
                    // Without a server id no preset is marked as in use; with one, the preset id
                    // from the server's status is used.
                    if (serverId == null) {
                        return Observable.just(new VdsPresetsResObj(requirements, null, list));
                    } else {
                        return vds.getVdsServerStatus(token, userName, serverId)
                                .flatMap(vdsServerStatus -> Observable.just(new VdsPresetsResObj(requirements, vdsServerStatus.getPresetID(), list)));
                    }

                })
                .flatMap(presets -> vds.getVdsStatusesList(token, userName)
                .flatMap(al -> accountService.getAccountTags(token, userName)
                        .map(response::getList).flatMap(tags -> {
                            // presetBusy holds the id of the preset the server currently uses, or
                            // null.
                            Integer presetBusy = null;
                            if (presets.getChoicePreset() != null) {
                                presetBusy = presets.getChoicePreset().getID();
                            }
                            List<VdsPresetItem> updatedItems = new ArrayList<>();
                            for (IModelVdsPreset item : presets.getAvailablePresets()) {
                                // EasyOne is matched by exact title only.
                                boolean isEasyOne = item.getTitle().equals("EasyOne");

                                boolean isPresetBusy = presetBusy != null && presetBusy.equals(item.getID());
                                boolean isPresetForUser = false;
                                // The tag scan gives the same answer for every preset: true when
                                // any account tag is named vds_promo.
                                for (TagItem tag : tags) {
                                    if (tag.getName() != null && tag.getName().equals("vds_promo")) {
                                        isPresetForUser = true;
                                    }
                                }
                                // The EasyOne preset is only offered to promo users or when it is the current preset
                                if (!isEasyOne || isPresetForUser || isPresetBusy) {
                                    // The cast requires every kept preset to be a VdsPresetItem.
                                    // Example: a non-promo account whose server runs another
                                    // preset gets every preset except EasyOne.
                                    updatedItems.add((VdsPresetItem) item);
                                }
                            }
                            // Passes the busy id and the filtered list to updatePresets on the
                            // same presets object, which is then emitted.
                            presets.updatePresets(presetBusy, updatedItems);

                            return Observable.just(presets);
                        })))));
    }

}

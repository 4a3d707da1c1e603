/*
 * Builds the domain list by joining three inputs. Each domain status is matched to its request id
 * through the fully qualified name, and to its zone through the part of the name after the first
 * dot. The resulting Domain objects are then sorted. The static getDomains does this work
 * synchronously through an RxJava chain that is blocked on at the end. Either constructor runs it
 * once, so the list is fixed after construction. The first constructor also keeps the two raw
 * responses so getInjectedResponses can hand them back, while the second keeps only the plain
 * lists.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainGroupZoneItem;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainGroupZonesItem;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainRequestItem;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainStatusItem;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items.Domain;
import com.bravivel.timewebsdk.beans.response.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class DomainsListModifyObj implements IModifyObject {

    private response<DomainRequestItem> requestsListResponse;
    private response<DomainStatusItem> domainsListResponse;

    private List<DomainRequestItem> requestsList;
    private List<DomainStatusItem> domainsList;

    private List<Domain> domains;

    /**
     * Takes the lists out of both responses and keeps the responses themselves for
     * getInjectedResponses.
     */
    public DomainsListModifyObj(response<DomainRequestItem> requestsListResponse, response<DomainStatusItem> domainsListResponse, List<DomainGroupZonesItem> zones) {
        this.requestsListResponse = requestsListResponse;
        this.domainsListResponse = domainsListResponse;

        this.domains = getDomains(requestsListResponse.getList(), domainsListResponse.getList(), zones);
    }

    /**
     * Leaves the two response fields null, so getInjectedResponses returns an empty list for
     * objects built this way.
     */
    public DomainsListModifyObj(List<DomainRequestItem> requestsList, List<DomainStatusItem> domainsList, List<DomainGroupZonesItem> zones) {
        this.requestsList = requestsList;
        this.domainsList = domainsList;

        this.domains = getDomains(requestsList, domainsList, zones);
    }

    public List<IDomain> getDomains() {
        // Returns a new list, so callers can reorder or shrink it without changing the stored
        // domains. It also widens the element type to IDomain.
        return new ArrayList<>(domains);
    }

    public static List<Domain> getDomains(List<DomainRequestItem> requestList, List<DomainStatusItem> domainList, final List<DomainGroupZonesItem> zones) {
        final Map<String, Integer> fqdnId = new HashMap<>(); // Map with domain fqdn:request id
        // If two requests share an fqdn, the later one in the list wins, because put replaces the
        // earlier id.
        for (DomainRequestItem domainRequestItem : requestList) {
            fqdnId.put(domainRequestItem.getFqdn(), domainRequestItem.getId());
        }

        // For each status item the zone stream emits one zone item or null, and a Domain is built
        // from it. An empty domain list gives an empty result. The toBlocking().first() at the end
        // waits for the single collected list, so this returns only after all lookups finish, and
        // a stream error is thrown from here.
        return Observable.from(domainList)
                .flatMap(new Func1<DomainStatusItem, Observable<Domain>>() {
                    @Override
                    public Observable<Domain> call(final DomainStatusItem domainStatusItem) {
                        return getDomainZone(domainStatusItem.getFqdn(), zones)
                                .flatMap(new Func1<DomainGroupZoneItem, Observable<Domain>>() {
                                    @Override
                                    public Observable<Domain> call(DomainGroupZoneItem domainGroupZoneItem) {
                                        // Null when no request has this exact fqdn; the Domain
                                        // then gets a null request id.
                                        final Integer requestId = fqdnId.get(domainStatusItem.getFqdn());
                                        return Observable.just(new Domain(requestId, domainStatusItem, domainGroupZoneItem));
                                    }
                                });
                    }
                })
                .toList()
                .map(new Func1<List<Domain>, List<Domain>>() {
                    @Override
                    public List<Domain> call(List<Domain> domains) {
                        // Sorts the collected list in place, using Domain's own ordering.
                        Collections.sort(domains);
                        return domains;
                    }
                })
                .toBlocking()
                .first();
    }

    /**
     * Strips everything up to and including the first dot to get the zone name. So
     * shop.example.com looks up example.com, and example.ru looks up ru. A name without a dot is
     * looked up whole, because indexOf returns -1 and the substring then starts at 0.
     */
    public static Observable<DomainGroupZoneItem> getDomainZone(final String domain, final List<DomainGroupZonesItem> zones) {
        return Observable.just(domain).map(new Func1<String, String>() {
            @Override
            public String call(String zone) {
                // The lambda parameter is ignored in favour of the captured domain, which holds
                // the same value here.
                return domain.substring(domain.indexOf(".") + 1);
            }
        }).flatMap(new Func1<String, Observable<DomainGroupZoneItem>>() {
            @Override
            public Observable<DomainGroupZoneItem> call(final String s1) {
                return Observable.create(new Observable.OnSubscribe<DomainGroupZoneItem>() {
                    @Override
                    public void call(Subscriber<? super DomainGroupZoneItem> s) {
                        try {
                            // Skips the search entirely if the subscriber has already
                            // unsubscribed.
                            if (!s.isUnsubscribed()) {
                                DomainGroupZoneItem result = null;
                                // The break leaves only the inner loop. Within one group the first
                                // match is kept, but a match in a later group replaces it, so the
                                // last group holding the zone wins.
                                for (DomainGroupZonesItem domainGroupZonesItem : zones) {
                                    for (DomainGroupZoneItem domainGroupZoneItem : domainGroupZonesItem.getZones()) {
                                        if (s1.equals(domainGroupZoneItem.getZoneName())) {
                                            result = domainGroupZoneItem;
                                            break;
                                        }
                                    }
                                }
                                // Emits null when no group contains the zone, so every domain
                                // still yields a Domain, possibly with a null zone.
                                s.onNext(result);
                                s.onCompleted();
                            }
                        } catch (Exception e) {
                            // Any exception during the search is passed on as a stream error
                            // rather than thrown here.
                            s.onError(e);
                        }
                    }
                });
            }
        });
    }

    @Override
    public List<BaseResponse> getInjectedResponses() {
        // Only responses that were actually supplied are added, with the requests response first
        // and the domains response second.
        ArrayList<BaseResponse> baseResponses = new ArrayList<>();
        if (requestsListResponse != null) {
            baseResponses.add(requestsListResponse);
        }
        if (domainsListResponse != null) {
            baseResponses.add(domainsListResponse);
        }
        return baseResponses;
    }
}

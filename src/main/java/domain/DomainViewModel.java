/*
 * Builds, at construction, the list of selectable domains: one DynamicDomain per id from
 * DomainConfig, with its key and name looked up by that id. It also holds an adapter for showing
 * them.
 */
package domain;

import androidx.lifecycle.ViewModel;

import app.core.DomainConfig;

import com.d2d.mobile.model.dynamic_domain.DynamicDomain;

import java.util.ArrayList;

public final class DomainViewModel
extends ViewModel {
    public final DomainAdapter adapter;
    public final ArrayList<DynamicDomain> domains;

    public DomainViewModel() {
        ArrayList<DynamicDomain> arrayList;
        this.domains = arrayList = new ArrayList<DynamicDomain>();
        this.adapter = new DomainAdapter();
        int[] domainIds = DomainConfig.domainIds;
        // Reads exactly 30 ids; domainIds must hold at least 30 entries, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 30; i++) {
            int domainId = domainIds[i];
            // The key and the name are each resolved by a separate lookup on the same id.
            DynamicDomain dynamicDomain = new DynamicDomain(domainId, DomainConfig.getDomainKeyByDomainId(domainId), DomainConfig.getDomainNameByDomainId(domainId));
            arrayList.add(dynamicDomain);
        }
    }
}

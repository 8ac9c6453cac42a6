package domain;

import androidx.lifecycle.p1_2;

import app.core.DomainCatalog;

import com.d2d.mobile.model.dynamic_domain.DynamicDomain;

import java.util.ArrayList;

public final class DomainViewModel
extends p1_2 {
    public final DomainAdapter adapter;
    public final ArrayList<DynamicDomain> domains;

    /**
     * Builds the domain list once, when the view model is created.
     */
    public DomainViewModel() {
        ArrayList<DynamicDomain> arrayList;
        this.domains = arrayList = new ArrayList<DynamicDomain>();
        this.adapter = new DomainAdapter();
        int[] domainIds = DomainCatalog.DOMAIN_IDS;
        // Reads exactly 30 ids; DOMAIN_IDS must hold at least 30 entries, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 30; i++) {
            int domainId = domainIds[i];
            DynamicDomain dynamicDomain = new DynamicDomain(domainId, DomainCatalog.getName(domainId), DomainCatalog.getDescription(domainId));
            arrayList.add(dynamicDomain);
        }
    }
}

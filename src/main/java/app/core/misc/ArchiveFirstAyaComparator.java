package app.core.misc;

import com.soltelor.app.data.models.ArchiveRowModel.ArchiveRowData;
import com.soltelor.app.data.models.ArchiveRowModel.ArchiveSpecialData;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders archive entries by the first aya of their first row.
 */
public final class ArchiveFirstAyaComparator implements Comparator<ArchiveSpecialData> {
    @Override
    public int compare(ArchiveSpecialData o1, ArchiveSpecialData o2) {
        Integer firstAya;
        // A null data list, an empty list and a first row without an aya all count as a null key,
        // and compareValues decides where nulls sort.
        List<ArchiveRowData> o1Data = o1.getData();
        if (o1Data != null) {
            ArchiveRowData row1 = CollectionsKt.firstOrNull(o1Data);
            firstAya = row1 != null ? row1.getFirstAya() : null;
        } else {
            firstAya = null;
        }
        Integer o2FirstAya;
        List<ArchiveRowData> o2Data = o2.getData();
        if (o2Data != null) {
            ArchiveRowData row2 = CollectionsKt.firstOrNull(o2Data);
            o2FirstAya = row2 != null ? row2.getFirstAya() : null;
        } else {
            o2FirstAya = null;
        }
        return ComparisonsKt.compareValues(firstAya, o2FirstAya);
    }
}

/*
 * Callbacks through which the archive list reports a tapped row and the start of selection.
 */
package app.memorize;

import com.soltelor.app.data.models.ArchiveRowModel;

public interface ArchiveItemListener {
    void onItemClick(ArchiveRowModel archiveRowModel);

    void onSelectionStart();
}

package telralor

import com.soltelor.app.data.database.tabels.ArQuranModel
import kotlin.jvm.internal.Ref

/**
 * Gathers the answers of the search queries that run one per spelling variant of the search words.
 * Each answer adds its rows to the shared list and counts itself; once every variant has answered,
 * the rows, each aya once and in mushaf order, go to the observer.
 */
class SearchResultCollector(
    val results: ArrayList<Any?>,
    val answered: Ref.IntRef,
    val variants: Ref.ObjectRef<ArrayList<String>>,
    val observer: DalrotoResultObserver,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(rows: Any?) {
        (rows as? List<*>)?.let { results.addAll(it) }
        answered.element++
        if (answered.element == variants.element.size) {
            val found = results.filterIsInstance<ArQuranModel>().distinctBy { it.id }.sortedBy { it.id }
            observer.invoke(found)
        }
    }
}

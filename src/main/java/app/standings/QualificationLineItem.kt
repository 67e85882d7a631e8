/*
 * Row for the qualification line layout. isSameItem returns true for any list item, while content
 * matches only another QualificationLineItem with the same index.
 */
package app.standings

import app.ui.views.ListItem
import com.cytetec.tps.R

class QualificationLineItem(private val qualificationIndex: Int) : ListItem() {

    override val viewType = R.layout.holder_qualification_line

    override fun isSameItem(other: ListItem) = true

    override fun hasSameContent(other: ListItem) = other is QualificationLineItem && other.qualificationIndex == qualificationIndex
}

package app.data

import com.telsaza.telsaza.models.CatModel
import com.telsaza.telsaza.models.SubCatModel

/**
 * The home screen's catalogue: each category with the sub-categories listed under it, by their
 * server category ids. The order counts: course buttons 7 to 12 scroll to rows 1 to 6.
 */
class CategoryStore private constructor() {
    val categories: List<CatModel> = listOf(
            CatModel("GST Basics", listOf(SubCatModel("What is GST", 1905), SubCatModel("Who must register", 1906))),
            CatModel("GST Computation and Accounting", listOf(SubCatModel("Input tax credit", 1911), SubCatModel("Accounting entries", 1912))),
            CatModel("GST Registration & Migration", listOf(SubCatModel("New registration", 1913), SubCatModel("Migration", 1914))),
            CatModel("GST Return, Challan and Invoice Format", listOf(SubCatModel("Returns", 1907), SubCatModel("Invoice format", 1915))),
            CatModel("GST Acts and Rules", listOf(SubCatModel("CGST Act", 1916), SubCatModel("CGST Rules", 1917))),
            CatModel("GST Impact", listOf(SubCatModel("Impact on traders", 1918), SubCatModel("Impact on services", 1919))),
            CatModel("GST News & Updates", listOf(SubCatModel("Notifications", 1920), SubCatModel("Circulars", 1921))))

    companion object {
        private val store = CategoryStore()

        fun getInstance(): CategoryStore = store
    }
}

package app.encounter3

import android.view.View
import app.databinding.IcdCptSelectedRowBinding
import com.d2d.mobile.model.encounter.IcdResponse

/**
 * Row click listener; passes the row's item to the adapter's selection listener
 * with action 1 (mode 0) or 3 (any other mode).
 */
internal class CodeItemClickListener(private val adapter: IcdSelectedAdapter,
                                     private val binding: IcdCptSelectedRowBinding,
                                     private val mode:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // Mode 0 reports action 1 and every other mode reports action 3, both with the same item.
        when(mode){
            0 -> {
                // The item is read from the icon's tag, which must hold an IcdResponse.InputData
                // or the cast throws.
                adapter.selectionState?.onRowSelected(1, binding.ivSelectIcon.tag as IcdResponse.InputData)
            }
            else -> {
                adapter.selectionState?.onRowSelected(3, binding.ivSelectIcon.tag as IcdResponse.InputData)
            }
        }
    }

}

/**
 * The CPT rows' click listener, like CodeItemClickListener for ICD rows: mode 0 (the icon) reports
 * action 2 (the CPT delete), any other mode (the title) action 4 (the CPT detail), with the row's CptResponse.InputData.
 */
internal class InputClickListener(private val adapter: CptSelectedAdapter,
                                  private val binding: IcdCptSelectedRowBinding,
                                  private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item = binding.ivSelectIcon.tag as com.d2d.mobile.model.encounter.CptResponse.InputData
        adapter.selectionState?.onRowSelected(if (mode == 0) 2 else 4, item)
    }
}

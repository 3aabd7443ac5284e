package app.ui.rows

import app.ui.detail.IconLabel

/** The name ToggleRowContent (IconLabel's restart block) calls IconLabel by. */
object SettingRows {
    @JvmStatic
    fun IconRow(checked: Boolean, color: Long, icon: t0.e_2, label: String, onClick: s3.a_2, composer: U.n_2, changed: Int) =
        IconLabel(checked, color, icon, label, onClick, composer, changed)
}

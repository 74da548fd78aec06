/*
 * Fills an AlertPop builder with title, content, type and confirm text, and wires the confirm
 * button to the given action.
 */
package com.pelberex.studio.ui.live

import com.pelberex.studio.widget.AlertPop

/**
 * 创建对话框配置的Lambda实现
 */
class LiveSettingsDialogConfig(
    private val title: String,
    private val content: String,
    private val type: Int,
    private val confirm: String,
    private val confirmAction: () -> Unit
) : (AlertPop.Builder) -> Unit {
    override fun invoke(builder: AlertPop.Builder) {
        builder.setTitle(title)
        builder.setContent(content)
        builder.setType(type)
        builder.setConfirmText(confirm)
        // Wrapped in ConfirmDismissAction so the popup is dismissed before confirmAction runs.
        builder.setOnConfirmListener(
            ConfirmDismissAction(confirmAction)
        )
    }
}

package app.ui.holder.action

/** What the go button of an empty-list row (ActionViewHolder) stands for: its label. */
class Action(val name: String)

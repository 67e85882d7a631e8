package status

/**
 * The status model that StatusBinding carries.
 */
class StatusItem

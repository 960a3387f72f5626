/*
 * Lists three progress states; nothing here enforces transitions between them.
 */
package com.calvoza.carsuri.common.data

enum class ProgressStatus {
    PENDING, PROCEEDING, FINISHED
}

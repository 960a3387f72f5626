/*
 * Declares an empty class with no fields or methods.
 */
package com.calvoza.carsuri.common.data

class TireSummaryDtoExternalSyntheticBackport0

/*
 * Converts stored car records into the DTOs that the rest of the app consumes. It also converts
 * insurance records into insurance company DTOs. Every entry point sits in the companion object,
 * so callers need no instance and no state is shared between calls. The list overload of convert
 * passes each element to the single-item convert. That method builds an optional insurance DTO, a
 * flattened Specifications and a car detail, then copies the remaining fields across.
 * convertInsurance repeats the insurance-company mapping for a bare list of Insurance records.
 */
package com.calvoza.carsuri.common.usecase

import com.calvoza.carsuri.common.data.Car
import com.calvoza.carsuri.common.data.Insurance
import com.calvoza.carsuri.common.data.InsuranceCompanyDto
import com.calvoza.carsuri.common.data.MyCar
import com.calvoza.carsuri.common.data.MyCarInsuranceDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.Specifications

class MyCarUseCase {
    companion object {

        /**
         * Keeps input order and yields exactly one DTO per car, so an empty input gives a new
         * empty list; the input list is not modified.
         */
        fun convert(myCarList: ArrayList<MyCar>): ArrayList<MyCarNewInfoDto> {
            val dtoArray = ArrayList<MyCarNewInfoDto>()
            for (myCar in myCarList) {
                dtoArray.add(convert(myCar))
            }
            return dtoArray
        }
        /**
         * Builds the result from three derived parts (insurance, specifications, car detail) plus
         * fields copied straight from myCar. memberId is always null here. isRunoilCar is true
         * only when runoilCar exists and has a non-null id, so a runoilCar with a null id gives
         * false while roilCar still carries it.
         */
        fun convert(myCar: MyCar): MyCarNewInfoDto {
            // Null when the car has no insurance contract. Otherwise customerCenterNumber becomes
            // callCenter and modifiedAt becomes lastModifiedAt, matching the mapping in
            // convertInsurance.
            val myCarInsuranceDto = myCar.insuranceContract?.let { insuranceContract ->
                MyCarInsuranceDto(
                    createdAt = insuranceContract.createdAt,
                    endDate = insuranceContract.endDate,
                    insuranceCompany = InsuranceCompanyDto(
                        id = insuranceContract.insurance.id,
                        name = insuranceContract.insurance.name,
                        callCenter = insuranceContract.insurance.customerCenterNumber,
                        image = insuranceContract.insurance.image,
                    ),
                    lastModifiedAt = insuranceContract.modifiedAt,
                    startDate = insuranceContract.startDate,
                )
            }

            val carImage = myCar.carImage
            // Always built, even when myCar.specifications is null. In that case every
            // spec-derived field is null, while shapeCategory, exteriorColor, modelType and
            // useType still come from myCar itself. powerTrain takes only the gear box, not the
            // whole power train.
            val specifications = Specifications(
                length = myCar.specifications?.dimension?.length,
                width = myCar.specifications?.dimension?.width,
                height = myCar.specifications?.dimension?.height,
                engineName = myCar.specifications?.engine?.name,
                cc = myCar.specifications?.engine?.cc,
                maxPower = myCar.specifications?.engine?.maxPower,
                maxRpm = myCar.specifications?.engine?.maxRpm,
                fuel = myCar.specifications?.fuel,
                powerTrain = myCar.specifications?.powerTrain?.gearBox,
                weight = myCar.specifications?.weight,
                maxLoadWeight = myCar.specifications?.maxLoadWeight,
                seats = myCar.specifications?.seats,
                frontTireSize = myCar.specifications?.tire?.frontSize,
                rearTireSize = myCar.specifications?.tire?.rearSize,
                mileageRatio = myCar.specifications?.mileageRatio,
                shapeCategory = myCar.shapeCategory,
                exteriorColor = myCar.exteriorColor,
                modelType = myCar.modelType,
                useType = myCar.useType,
            )

            // Without a matched car, build one from the incomplete search's car model
            val car = if (myCar.car != null) {
                // Chosen first, so a matched car always wins over any incomplete search data on
                // the same record.
                myCar.car
            } else if (myCar.searchIncomplete != null) {
                // The synthesized Car reuses the car model's id as its own id and the model's
                // Korean name as its own, so callers cannot tell it apart by id from a matched car.
                Car(
                    id = myCar.searchIncomplete.carModel.id,
                    koreanName = myCar.searchIncomplete.carModel.koreanName,
                    model = myCar.searchIncomplete.carModel,
                    gradeName = null,
                    trimName = null,
                    usage = null,
                    fuel = null,
                    powerSource = null,
                    driveTrain = null,
                )
            } else {
                // With neither a matched car nor an incomplete search, car is null, and
                // isCarDto below is false.
                null
            }


            // isCarDto reflects only whether a matched car existed, so it stays false even
            // when car was built from the incomplete search.
            return MyCarNewInfoDto(
                id = myCar.id,
                vin = myCar.vin,
                scanComplete = myCar.scanComplete,
                carBirth = myCar.carBirth,
                ownerName = myCar.ownerName,
                carNumber = myCar.carNumber,
                createdAt = myCar.createdAt,
                lastTradeDate = myCar.lastTradeDate,
                insurance = myCarInsuranceDto,
                image = carImage,
                inspection = myCar.inspection,
                maintenances = myCar.maintenances,
                maintenanceGuids= myCar.maintenanceGuids,
                recalls = myCar.recalls,
                specifications = specifications,
                mileage = myCar.mileage,
                mileageSource = myCar.mileageSource,
                milesageUpdateDate = myCar.milesageUpdateDate,
                memberId = null,
                nickname = myCar.carNickname,
                roilCar = myCar.runoilCar,
                firstRegistAt = myCar.firstRegistAt,
                isRunoilCar = myCar.runoilCar?.id != null,
                carDetail = car,
                isCarDto = myCar.car != null,
                searchIncompleteCars = myCar.searchIncomplete?.searchIncompleteCars,
            )
        }

        /**
         * A null input returns null and an empty list returns an empty list, so callers can tell
         * "no data" apart from "no companies".
         */
        fun convertInsurance(resList: ArrayList<Insurance>?) : ArrayList<InsuranceCompanyDto>? {
            if (resList == null) {
                return null
            }
            val insuranceCompanys = ArrayList<InsuranceCompanyDto>()

            // Order is preserved, and each Insurance maps field for field, with
            // customerCenterNumber renamed to callCenter.
            for (item in resList) {
                insuranceCompanys.add(
                    InsuranceCompanyDto(
                        id = item.id,
                        image = item.image,
                        name = item.name,
                        callCenter = item.customerCenterNumber,
                    )
                )
            }
            return insuranceCompanys
        }


    }
}

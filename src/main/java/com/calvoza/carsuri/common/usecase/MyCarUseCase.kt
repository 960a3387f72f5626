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
         * Converts each element in order; an empty list gives an empty list, and the result has
         * the same size as the input.
         */
        fun convert(myCarList: ArrayList<MyCar>): ArrayList<MyCarNewInfoDto> {
            val dtoArray = ArrayList<MyCarNewInfoDto>()
            for (myCar in myCarList) {
                dtoArray.add(convert(myCar))
            }
            return dtoArray
        }
        /**
         * Maps one stored car to its display DTO. Nested nulls in specifications become null
         * fields rather than failing, so a car with no specifications still yields a
         * Specifications object whose values are all null.
         */
        fun convert(myCar: MyCar): MyCarNewInfoDto {
            // The insurance DTO is built only when a contract exists; otherwise insuranceContract
            // stays null in the result.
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
                    modifiedAt = insuranceContract.modifiedAt,
                    startDate = insuranceContract.startDate,
                )
            }

            val carImage = myCar.carImage
            val specifications = Specifications(
                dimensionLength = myCar.specifications?.dimension?.length,
                dimensionWidth = myCar.specifications?.dimension?.width,
                dimensionHeight = myCar.specifications?.dimension?.height,
                name = myCar.specifications?.engine?.name,
                cc = myCar.specifications?.engine?.cc,
                maxPower = myCar.specifications?.engine?.maxPower,
                maxRpm = myCar.specifications?.engine?.maxRpm,
                fuel = myCar.specifications?.fuel,
                gearBox = myCar.specifications?.powerTrain?.gearBox,
                weight = myCar.specifications?.weight,
                maxLoadWeight = myCar.specifications?.maxLoadWeight,
                seats = myCar.specifications?.seats,
                frontSize = myCar.specifications?.tire?.frontSize,
                rearSize = myCar.specifications?.tire?.rearSize,
                mileageRatio = myCar.specifications?.mileageRatio,
                shapeCategory = myCar.shapeCategory,
                exteriorColor = myCar.exteriorColor,
                modelType = myCar.modelType,
                useType = myCar.useType,
            )

            // Without a matched car, build one from the incomplete search's car model
            val car = if (myCar.car != null) {
                myCar.car
            } else if (myCar.searchIncomplete != null) {
                // The synthesized Car reuses the car model's id as its own id and takes Korean
                // names for name and classModel, so callers cannot tell it apart by id from a
                // matched car.
                Car(
                    id = myCar.searchIncomplete.carModel.id,
                    name = myCar.searchIncomplete.carModel.koreanName,
                    carModel = myCar.searchIncomplete.carModel,
                    classModel = myCar.searchIncomplete.carModel.classModel.koreanName,
                )
            } else {
                // With neither a matched car nor an incomplete search, car is null, and
                // carIntegrated below is false.
                null
            }


            // carIntegrated reflects only whether a matched car existed, so it stays false even
            // when car was built from the incomplete search.
            return MyCarNewInfoDto(
                myCarId = myCar.id,
                vin = myCar.vin,
                scanComplete = myCar.scanComplete,
                carBirth = myCar.carBirth,
                ownerName = myCar.ownerName,
                carNumber = myCar.carNumber,
                createdAt = myCar.createdAt,
                LastTradeDate = myCar.lastTradeDate,
                insuranceContract = myCarInsuranceDto,
                carImage = carImage,
                inspection = myCar.inspection,
                maintenances = myCar.maintenances,
                maintenanceGuids= myCar.maintenanceGuids,
                recalls = myCar.recalls,
                specifications = specifications,
                mileage = myCar.mileage,
                mileageSource = myCar.mileageSource,
                mileageUpdatedAt = myCar.milesageUpdateDate,
                inspectionME = null,
                runoilCar = myCar.runoilCar,
                firstRegistDate = myCar.firstRegistAt,
                runOilRegistered = myCar.runoilCar?.id != null,
                car = car,
                carIntegrated = myCar.car != null,
                searchIncompleteCars = myCar.searchIncomplete?.searchIncompleteCars,
            )
        }

        /**
         * A null input returns null rather than an empty list, so callers can tell "no data" from
         * "no companies"; an empty input returns an empty list.
         */
        fun convertInsurance(insurance: ArrayList<Insurance>?) : ArrayList<InsuranceCompanyDto>? {
            if (insurance == null) {
                return null
            }
            val insuranceCompanys = ArrayList<InsuranceCompanyDto>()

            for (item in insurance) {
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

package com.dalrivan.speakly.core.androidutils

/**
 * Merges two packed lists into one Resource through the combiner, checking errors first and
 * loading second.
 */
internal class FlowsCombineLatestResourcesClosure24(
    val combiner: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : suspend (List<Resource<Any?>>, List<Resource<Any?>>) -> Resource<Any?> {

    override suspend fun invoke(
        firstList: List<Resource<Any?>>,
        secondList: List<Resource<Any?>>
    ): Resource<Any?> {
        // With 5 and 4 entries this gives 9; only the error and loading checks use the joined
        // list.
        val fullList = firstList + secondList
        // The earliest Error in the joined list is returned, even while other entries are still
        // Loading.
        fullList.firstOrNull { it is Resource.Error }?.let { return it }

        // The order of checks matters here.
        return when {
            // If any Resource is Loading -> emit as Loading, even if all others are Success
            fullList.any { it is Resource.Loading } -> Resource.Loading

            // Emit success if all of the Resource are Success
            fullList.any { it !is Resource.Success } -> Resource.Loading

            else -> {
                // Extracting data from each Resource
                val data1 = (firstList[0] as Resource.Success<Any>).data
                // firstList must hold at least 5 Success entries and secondList at least 4, or
                // this indexing throws.
                val data2 = (firstList[1] as Resource.Success<Any>).data
                val data3 = (firstList[2] as Resource.Success<Any>).data
                val data4 = (firstList[3] as Resource.Success<Any>).data
                val data5 = (firstList[4] as Resource.Success<Any>).data
                val data6 = (secondList[0] as Resource.Success<Any>).data
                val data7 = (secondList[1] as Resource.Success<Any>).data
                val data8 = (secondList[2] as Resource.Success<Any>).data
                val data9 = (secondList[3] as Resource.Success<Any>).data
                // Passing the extracted data into the combiner
                val result = combiner(
                    data1, data2, data3, data4, data5,
                    data6, data7, data8, data9
                )

                // The combiner runs only when every entry is Success.
                Resource.Success(result)
            }
        }
    }
}

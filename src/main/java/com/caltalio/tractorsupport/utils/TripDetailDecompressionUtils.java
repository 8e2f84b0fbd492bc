/*
 * Decodes comma-terminated runs of base-40 text into lists of doubles, one list per run, each
 * built up from a matching reference value. getFinalArray splits the input with getSubstrings and
 * passes each piece, with the reference at the same position, to getDiffArray. getDiffArray maps
 * characters to digits through MAGIC_STRING, groups them into numbers, and rebuilds the values as
 * running sums in millionths. ref_arr needs at least as many entries as there are pieces.
 */
package com.caltalio.tractorsupport.utils;

import java.util.ArrayList;

public class TripDetailDecompressionUtils {

    /**
     * A character's value is its position in this string. Positions below BASE end a number;
     * positions from BASE upward are leading digits worth position minus BASE.
     */
    private static final String MAGIC_STRING = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*_+|:<>?-=.,/";
    private static final int BASE = 40;

    public static ArrayList<ArrayList<Double>> getFinalArray(String input_str, ArrayList<Double> ref_arr) {
        ArrayList<ArrayList<Double>> result_arr = new ArrayList<>();
        ArrayList<String> substrings = getSubstrings(input_str);
        for (int i = 0; i < substrings.size(); i++)
            result_arr.add(getDiffArray(substrings.get(i), ref_arr.get(i)));
        return result_arr;
    }

    /**
     * Only text followed by a comma is returned: "ab,cd," gives "ab" and "cd", and anything after
     * the last comma is dropped. The leading -1 makes the first piece start at index 0.
     */
    private static ArrayList<String> getSubstrings(String inputString) {
        ArrayList<Integer> indexes = new ArrayList<>();
        ArrayList<String> substrings = new ArrayList<>();
        for (int i = 0; i < inputString.length(); i++) {
            // the character at index 81 (',') separates the encoded substrings
            if (inputString.charAt(i) == MAGIC_STRING.charAt(BASE + 41)) {
                indexes.add(i);
            }
        }
        indexes.add(0, -1);

        for (int i = 0; i < indexes.size() - 1; i++) {
            substrings.add(inputString.substring(indexes.get(i) + 1, indexes.get(i + 1)));
        }
        return substrings;
    }

    private static ArrayList<Double> getDiffArray(String sub_str, double ref) {
        ArrayList<Integer> new_arr = new ArrayList<>();
        ArrayList<Integer> indexes = new ArrayList<>();
        ArrayList<ArrayList<Integer>> divide_arr;
        ArrayList<Double> all_num = new ArrayList<>();
        for (int i = 0; i < sub_str.length(); i++) {
            new_arr.add(MAGIC_STRING.indexOf(sub_str.charAt(i)));
        }
        for (int i = 0; i < new_arr.size(); i++) {
            // Positions of number-ending digits. After the -1 is put in front,
            // getDifferenceToNextNumber turns them into the length of each number's group.
            if (new_arr.get(i) < BASE)
                indexes.add(i);
        }
        indexes.add(0, -1);
        indexes = getDifferenceToNextNumber(indexes);
        divide_arr = new ArrayList<>();
        int temp = 0;
        for (int i = 0; i < indexes.size(); i++) {
            ArrayList<Integer> my_list = new ArrayList<>(new_arr.subList(temp, temp + indexes.get(i)));
            for (int j = 0; j < my_list.size() - 1; j++) {
                my_list.set(j, my_list.get(j) - BASE);
            }
            temp = temp + indexes.get(i);
            divide_arr.add(my_list);
        }
        for (int i = 0; i < divide_arr.size(); i++) {
            all_num.add(0.0);
        }

        for (int i = 0; i < divide_arr.size(); i++) {
            ArrayList<Integer> arr = divide_arr.get(i);
            double temp1 = 0;
            for (int j = 0; j < arr.size(); j++) {
                // For "5F3", '5' (5) is a number by itself, and 'F' (41) with '3' (3) becomes
                // [1,3], worth 1*40+3 = 43.
                temp1 += (arr.get(j)) * (Math.pow(BASE, arr.size() - j - 1));
            }
            all_num.set(i, temp1);

        }
        // Subtracting the first number from all of them makes it a baseline only, so "5F3" yields
        // 0 and 38.
        double temp2 = all_num.get(0);
        for (int i = 0; i < all_num.size(); i++) {
            all_num.set(i, all_num.get(i) - temp2);
        }
        ArrayList<Integer> final_result = new ArrayList<>();
        for (int i = 0; i < all_num.size() + 1; i++) {
            if (i == 0)
                final_result.add((int) (ref * 1000000));
            else
                final_result.add(0);
        }

        // Running sum in millionths starting from ref, truncated to int at each step; the extra
        // last slot is removed below. With ref 10.5 and "5F3" this gives 10500000 and 10500038,
        // which become 10.5 and 10.500038.
        for (int i = 1; i < all_num.size(); i++) {
            final_result.set(i, (int) (final_result.get(i - 1) + all_num.get(i)));
        }
        final_result.remove(final_result.size() - 1);
        ArrayList<Double> doubles = new ArrayList<>();

        for (int i = 0; i < final_result.size(); i++) {
            doubles.add(final_result.get(i) / 1000000.0);
        }
        return doubles;
    }

    private static ArrayList<Integer> getDifferenceToNextNumber(ArrayList<Integer> originalArray) {

        ArrayList<Integer> newArray = new ArrayList<>();
        if (originalArray.size() > 1) {
            for (int i = 1; i <= originalArray.size() - 1; i++) {
                newArray.add(originalArray.get(i) - originalArray.get(i - 1));

            }
            return newArray;
        } else {
            return originalArray;
        }
    }
}

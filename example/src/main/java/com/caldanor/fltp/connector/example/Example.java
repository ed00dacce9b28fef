/*
 * Runs the cache outside the framework. It loads once, refreshes on one timer thread five seconds
 * after each run ends, and answers console lines until input ends.
 */
package com.caldanor.fltp.connector.example;

import com.caldanor.fltp.connector.param.ITMDataContain;
import com.caldanor.fltp.connector.param.TMDataContainFacotry;
import com.caldanor.fltp.connector.param.TMDataContainLoad;
import com.caldanor.fltp.connector.param.TMDataContainTask;

import java.util.HashMap;
import java.util.Scanner;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Does the framework's part: loads the cache, refreshes it every 5 seconds, answers "MD" and "MD NUMBER".
 */
public class Example {
    public static void main(String[] args) {
        new TMDataContainLoad().load(new HashMap<>());
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        timer.scheduleWithFixedDelay(new TMDataContainTask(), 5, 5, TimeUnit.SECONDS);
        ITMDataContain contain = TMDataContainFacotry.getTMDataContain();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            // One word looks up a device, and two words look up a point of that device. Words
            // after the second are ignored.
            System.out.println(words.length == 1 ? contain.getDevice(words[0]) : contain.getParam(words[0], words[1]));
        }
        // Reached only at end of input; the timer's thread is not a daemon, so without this the
        // JVM would not exit.
        timer.shutdown();
    }
}

/*
 * Keeps one shared map from types to service instances: register files an instance under its
 * concrete class and under each interface that class declares, walking their super-interfaces
 * breadth-first, and getService reads an entry back by type.
 */
package com.ixnevia.boss.api.core.service

import java.util.LinkedList

object RouterServiceBootstrap {
    val SERVICE_MAP = mutableMapOf<Class<*>, Any>()

    fun register(service: Any) {
        val allInterfaces: Array<Class<*>> = service.javaClass.interfaces
        if (allInterfaces.isNotEmpty()) {
            /**
             * 广度遍历搜索最基础父接口
             */
            val queue: LinkedList<Class<*>> = LinkedList<Class<*>>()
            queue.addAll(allInterfaces)
            while (queue.isNotEmpty()) {
                val iface: Class<*>? = queue.poll()
                // A later registration that shares an interface replaces the earlier entry.
                SERVICE_MAP[iface!!] = service
                val superInterfaces: Array<Class<*>> = iface.interfaces
                if (superInterfaces.isNotEmpty()) {
                    queue.addAll(superInterfaces)
                }
            }
        }
        SERVICE_MAP[service.javaClass] = service
    }


    inline fun <reified T> getService(): T {
        return SERVICE_MAP[T::class.java] as T
    }
}

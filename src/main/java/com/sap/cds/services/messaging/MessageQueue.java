package com.sap.cds.services.messaging;

import com.sap.cds.services.messaging.message.MessageType;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The MessageQueue definition to access the {@link MessageQueueService} to manage {@link
 * MessageTopic}s
 *
 */
public interface MessageQueue {

  /**
   * Get the {@link MessageTopic}s the queue is subscribed to
   *
   * @return the {@link MessageTopic} list
   */
  List<MessageTopic> getTopics();

  /**
   * Execute the consumer for every {@link MessageTopic}.
   *
   * @param action the lambda to execute on the topic
   */
  void forEachTopic(Consumer<MessageTopic> action);

  /**
   * Add topics to the subscription list.
   *
   * @param topics the topics to add to the subscription list.
   */
  void addTopics(Set<MessageTopic> topics);

  /**
   * Add topic to the subscription list.
   *
   * @param topic the topic to add to the subscription list.
   */
  void addTopic(MessageTopic topic);

  /**
   * Get the name of the message queue.
   *
   * @return the name
   */
  String getName();

  /**
   * Get the service name the message queue is bound to.
   *
   * @return the service name
   */
  String getService();

  /**
   * Get the message queue type.
   *
   * @return the message {@link MessageType type}
   */
  MessageType getType();

  /**
   * Flag indicating whether the message queue have namespaces for seperation.
   *
   * @return flag indicating usage of namespaces.
   */
  boolean hasOwnNamespace();
}
